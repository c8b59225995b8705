/*
 * Reports an impression of a message to the repository and then saves the whole impressionedIds
 * set under the OneSignal preferences. If the repository throws ApiException, the message id is
 * removed from the in-memory set and the preferences are not rewritten.
 */
package unnamed

class ImpressionTracker(
    private val service: MessageOwner,
    private val triggerId: String,
    private val message: Element
) {

    suspend operator fun invoke() {
        try {
            service.repository.sendImpression(
                (service.appIdProvider.get() as AppConfig).appId,
                ((service.subscriptionManager as SubscriptionManagerImpl).subscriptionProvider.get() as Subscription).id,
                triggerId,
                message.messageId
            )

            val tracked = service.impressionedIds
            ((service.preferences as PreferencesWrapper).store as PreferencesStore)
                .saveStringSet("OneSignal", "PREFS_OS_IMPRESSIONED_IAMS", tracked)
        } catch (e: ApiException) {
            service.impressionedIds.remove(message.messageId)
        }
    }
}
