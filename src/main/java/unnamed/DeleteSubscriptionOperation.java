/*
 * An operation named "delete-subscription" that keeps its app id, onesignal id, equivalence id and
 * subscription id as properties written through ModelFields and read back with getProperty.
 * applyFields replaces the onesignal or subscription id when that id is a key in the given map.
 * The comparison keys are built from these ids, at user level for create and down to the
 * subscription for modify, and execution can start only once both ids are non-empty.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DeleteSubscriptionOperation extends Operation {

    public final GroupComparisonType groupComparisonType = GroupComparisonType.NONE;

    /**
     * Runs the no-argument constructor first so the operation name is set; a null appId,
     * onesignalId or subscriptionId throws, while equivalenceId is not checked.
     */
    public DeleteSubscriptionOperation(String appId, String onesignalId, String equivalenceId, String subscriptionId) {this();
        if (appId == null) {
            Intrinsics.throwNpe();
        }

        if (onesignalId == null) {
            Intrinsics.throwNpe();
        }

        if (subscriptionId == null) {
            Intrinsics.throwNpe();
        }

        ModelFields.setStringProperty(this, "appId", appId, (int) 12);
        ModelFields.setStringProperty(this, "onesignalId", onesignalId, (int) 12);
        this.setEquivalenceId(equivalenceId);
        ModelFields.setStringProperty(this,
                "subscriptionId", subscriptionId, (int) 12);
    }

    public DeleteSubscriptionOperation() {
        super("delete-subscription");
    }

    @NotNull
    public final String getAppId() {
        // The getters throw when the property was never set, so they are only usable after the
        // full constructor or after the properties are written.
        String cv = (String) getProperty("appId", (Object) null);
        if (cv == null) {
            Intrinsics.throwNpe();
        }
        return cv;
    }

    @NotNull
    public final String getSubscriptionId() {
        String cv = (String) getProperty("subscriptionId", (Object) null);
        if (cv == null) {
            Intrinsics.throwNpe();
        }
        return cv;
    }

    @NotNull
    public final String getOnesignalId() {
        String cv = (String) getProperty("onesignalId", (Object) null);
        if (cv == null) {
            Intrinsics.throwNpe();
        }
        return cv;
    }



    @Override
    public final void applyFields(@NotNull Map update) {
        if (update == null) {
            Intrinsics.throwNpe();
        }

        // Replace ids that have been remapped in the given map
        if (update.containsKey(this.getOnesignalId())) {
            // An id that maps to null throws, so a present key must always carry a replacement id.
            Object value = update.get(this.getOnesignalId());
            if (value == null) {
                Intrinsics.throwNpe();
            }

            ModelFields.setStringProperty(this, "onesignalId", (String) value, (int) 12);
        }

        if (update.containsKey(this.getSubscriptionId())) {
            Object value = update.get(this.getSubscriptionId());
            if (value == null) {
                Intrinsics.throwNpe();
            }

            ModelFields.setStringProperty(this, "subscriptionId", (String) value, (int) 12);
        }

    }

    @NotNull
    @Override
    public String getApplyToRecordId() {
        return this.getSubscriptionId();
    }

    @Override
    public boolean getCanStartExecute() {
        // Both ids must be present and non-empty before this operation may run.
        return !StringChecks.isNullOrEmpty(this.getOnesignalId()) && !StringChecks.isNullOrEmpty(this.getSubscriptionId());
    }

    @NotNull
    @Override
    public String getCreateComparisonKey() {
        // With appId "a" and onesignalId "u" this gives "a.User.u"; the modify key below adds
        // ".Subscription.s" for subscription "s".
        return this.getAppId() + ".User." + this.getOnesignalId();
    }

    @NotNull
    @Override
    public String getModifyComparisonKey() {
        return this.getAppId() + ".User." + this.getOnesignalId() + ".Subscription." + this.getSubscriptionId();
    }


    @Override
    public GroupComparisonType getGroupComparisonType() {
        return groupComparisonType;
    }
}
