package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.List;

/** A thread of a Crashlytics crash event (name, importance, frames), read back from its JSON (TypedDelegate kind 24). */
public final class ThreadFrameBuilder {
    private final CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder =
            CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();

    public ThreadFrameBuilder(int unused) {
    }

    public ThreadFrameBuilder setImportance(int importance) {
        this.builder.setImportance(importance);
        return this;
    }

    public ThreadFrameBuilder setFrames(List frames) {
        this.builder.setFrames(frames);
        return this;
    }

    public ThreadFrameBuilder setName(String name) {
        this.builder.setName(name);
        return this;
    }

    public CrashlyticsReport.Session.Event.Application.Execution.Thread build() {
        return this.builder.build();
    }
}
