/*
 * Camera feature for video stabilization whose mode is fixed at PREVIEW for every instance.
 * isSupported decides by the mode's ordinal: the first two ordinals always pass, and the third and
 * fourth ask the camera capabilities for video or optical stabilization. Any other ordinal goes to
 * ExceptionThrowers.throwFailure. DEFAULT_MODE is a separate static constant set to OFF.
 */
package unnamed;

public final class VideoStabilizationFeature extends FeatureBase
{
    public static final StabilizationMode DEFAULT_MODE;
    public final StabilizationMode mode = StabilizationMode.PREVIEW;
    public final ImageFormat format = ImageFormat.VIDEO_STABILIZATION;

    @Override
    public final ImageFormat getFormat()
    {
        return format;
    }

    @Override
    public final boolean isSupported(CameraCapabilities cameracapabilities, CameraSettings camerasettings)
    {
        // Depends on the declaration order in StabilizationMode, so reordering its constants
        // changes which check runs.
        switch (mode.ordinal())
        {
        case 0:
        case 1:
            return true;

        case 2:
            return cameracapabilities.supportsVideoStabilization();

        case 3:
            return cameracapabilities.supportsOpticalStabilization();

        default:
            ExceptionThrowers.throwFailure();
            return false;
        }
    }

    @Override
    public final String toString()
    {
        return Errors.concat("VideoStabilizationFeature(mode=", mode.name(), ")");
    }

    static 
    {
        DEFAULT_MODE = StabilizationMode.OFF;
    }
}
