package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * A loaded binary image of a Crashlytics crash event, read back from its JSON (TypedDelegate kind 25): the parser sets
 * uuid directly and the rest through setters; build() makes the served model.
 */
public final class BinaryImageBuilder {
    public String uuid;
    private final CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder =
            CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();

    public BinaryImageBuilder(int unused) {
    }

    public BinaryImageBuilder setBaseAddress(long baseAddress) {
        this.builder.setBaseAddress(baseAddress);
        return this;
    }

    public BinaryImageBuilder setSize(long size) {
        this.builder.setSize(size);
        return this;
    }

    public BinaryImageBuilder setName(String name) {
        this.builder.setName(name);
        return this;
    }

    public CrashlyticsReport.Session.Event.Application.Execution.BinaryImage build() {
        return this.builder.setUuid(this.uuid).build();
    }
}
