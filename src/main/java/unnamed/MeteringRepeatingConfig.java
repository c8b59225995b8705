/*
 * Fixed configuration for a metering-repeating use case. It answers option lookups from a mutable
 * option set that is filled once at construction.
 */
package unnamed;

public final class MeteringRepeatingConfig implements UseCaseOptions, InputFormatOptions {
    public final MutableOptions config;

    public MeteringRepeatingConfig() {
        // Inserts the unpacker, target name and capture type. getCaptureType returns the same kind
        // directly, so the two must stay in step.
        MutableOptions mutableOptions = MutableOptions.create();
        mutableOptions.insert(UseCaseOptions.OPTION_UNPACKER, DefaultUnpacker.INSTANCE);
        mutableOptions.insert(TargetNameOptions.OPTION_TARGET_NAME, "MeteringRepeating");
        mutableOptions.insert(UseCaseOptions.OPTION_CAPTURE_TYPE, CaptureKind.METERING_REPEATING);
        config = mutableOptions;
    }

    @Override
    public final int getFormatId() {
        return 34;
    }

    @Override
    public final CaptureKind getCaptureType() {
        return CaptureKind.METERING_REPEATING;
    }

    @Override
    public final Handle getConfig() {
        return config;
    }
}
