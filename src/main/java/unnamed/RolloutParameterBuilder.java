package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * A Crashlytics rollout assignment read back from its JSON (TypedDelegate kind 23): the parser sets the variant and
 * the value directly and the key and template version through setters; build() makes the served model.
 */
public final class RolloutParameterBuilder {
    public RolloutVariant rolloutVariant;
    public String parameterValue;
    private String parameterKey;
    private long templateVersion;

    public RolloutParameterBuilder setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
        return this;
    }

    public RolloutParameterBuilder setTemplateVersion(long templateVersion) {
        this.templateVersion = templateVersion;
        return this;
    }

    public CrashlyticsReport.Session.Event.RolloutAssignment build() {
        return CrashlyticsReport.Session.Event.RolloutAssignment.builder()
                .setRolloutVariant(this.rolloutVariant)
                .setParameterKey(this.parameterKey)
                .setParameterValue(this.parameterValue)
                .setTemplateVersion(this.templateVersion)
                .build();
    }
}
