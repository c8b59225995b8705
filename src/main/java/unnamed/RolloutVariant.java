package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/** The rollout and variant ids of a Crashlytics rollout assignment, read back from its JSON (TypedDelegate kind 23). */
public final class RolloutVariant extends CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant {
    private final String rolloutId;
    private final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public String getRolloutId() {
        return this.rolloutId;
    }

    @Override
    public String getVariantId() {
        return this.variantId;
    }
}
