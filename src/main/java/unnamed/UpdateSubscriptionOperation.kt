/*
 * Describes an operation that changes one subscription of one user, with every field kept in the
 * ModelBase store under a string key. The secondary constructor writes all fields, and the getters
 * read them back with casts or enum conversion. The comparison keys group this operation with
 * others for the same user and the same subscription. applyOverrides swaps stored ids for their
 * replacements.
 */
package unnamed

/**
 * Operation that updates an existing subscription of a user.
 */
class UpdateSubscriptionOperation() : ModelBase("update-subscription") {

    /**
     * The operation can execute only when both ids are non-blank.
     */
    override val canStartExecute: Boolean
        get() = !StringChecks.isBlankValue(onesignalId) && !StringChecks.isBlankValue(subscriptionId)

    override val groupComparisonType: GroupComparisonType = GroupComparisonType.ALTER

    /**
     * With appId "a", onesignalId "u" and subscriptionId "s", the create key is "a.User.u" and the
     * modify key is "a.User.u.Subscription.s".
     */
    override val createComparisonKey: String
        get() = "$appId.User.$onesignalId"

    override val modifyComparisonKey: String
        get() = "$appId.User.$onesignalId.Subscription.$subscriptionId"

    constructor(
        appId: String,
        onesignalId: String,
        recordId: String?,
        subscriptionId: String,
        type: SubscriptionType,
        enabled: Boolean,
        address: String,
        status: SubscriptionStatus,
    ) : this() {
        setStringField("appId", appId)
        setStringField("onesignalId", onesignalId)
        // recordId is set through the property, not the field setter, and may be null.
        this.recordId = recordId
        setStringField("subscriptionId", subscriptionId)
        set("type", type.toString(), "NORMAL", false)
        setBooleanField("enabled", enabled)
        setStringField("address", address)
        set("status", status.toString(), "NORMAL", false)
    }

    // The map is keyed by the current ids and holds their replacements.
    override fun applyOverrides(overrides: Map<String, String>) {
        // With onesignalId "local-1" and overrides {"local-1" to "remote-9"}, onesignalId becomes
        // "remote-9". The subscription id is checked on its own, so either id, both or neither may
        // change.
        if (overrides.containsKey(onesignalId)) {
            setStringField("onesignalId", overrides[onesignalId]!!)
        }
        if (overrides.containsKey(subscriptionId)) {
            setStringField("subscriptionId", overrides[subscriptionId]!!)
        }
    }

    override val applyToRecordId: String
        get() = subscriptionId

    /**
     * If getField returns null, the cast throws, so these getters require the field to be stored.
     */
    val appId: String
        get() = getField("appId", null) as String

    val onesignalId: String
        get() = getField("onesignalId", null) as String

    val subscriptionId: String
        get() = getField("subscriptionId", null) as String

    val type: SubscriptionType
        get() {
            val value = getField("type", null)
            // A stored enum is returned as is, and a String, as the constructor stores it, goes
            // through valueOf, which throws for an unknown name.
            val result: SubscriptionType? = when (value) {
                null -> null
                is SubscriptionType -> value
                is String -> SubscriptionType.valueOf(value)
                else -> value as SubscriptionType
            }
            return result
                ?: throw NullPointerException("null cannot be cast to non-null type com.onesignal.user.internal.subscriptions.SubscriptionType")
        }

    val enabled: Boolean
        get() = getBooleanField("enabled", null)

    val address: String
        get() = getField("address", null) as String

    val status: SubscriptionStatus
        get() {
            val value = getField("status", null)
            // The conversion follows the same rules as type: an enum is returned directly, a
            // String goes through valueOf, and null leads to the NullPointerException below.
            val result: SubscriptionStatus? = when (value) {
                null -> null
                is SubscriptionStatus -> value
                is String -> SubscriptionStatus.valueOf(value)
                else -> value as SubscriptionStatus
            }
            return result
                ?: throw NullPointerException("null cannot be cast to non-null type com.onesignal.user.internal.subscriptions.SubscriptionStatus")
        }
}
