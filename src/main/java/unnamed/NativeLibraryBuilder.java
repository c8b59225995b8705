package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * Crashlytics' build-id-per-architecture entry of an app exit report, read back from its JSON (TypedDelegate kind 21):
 * R8's copy of the report model's builder; it builds the served model.
 */
public final class NativeLibraryBuilder {
    private final CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder =
            CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();

    public NativeLibraryBuilder(int unused) {
    }

    public NativeLibraryBuilder setArch(String arch) {
        this.builder.setArch(arch);
        return this;
    }

    public NativeLibraryBuilder setLibraryName(String libraryName) {
        this.builder.setLibraryName(libraryName);
        return this;
    }

    public NativeLibraryBuilder setBuildId(String buildId) {
        this.builder.setBuildId(buildId);
        return this;
    }

    public CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch build() {
        return this.builder.build();
    }
}
