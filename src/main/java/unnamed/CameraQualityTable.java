package unnamed;

import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import java.util.ArrayList;
import java.util.List;

/**
 * CameraX's guaranteed surface-combination tables (the camera2 adapter's GuaranteedConfigurationsUtil, which R8
 * copied into the app): the queryable feature-combination list is built once, lazily, by DefaultSupplier kind 28.
 */
public final class CameraQualityTable {
    /** The queryable feature-combination list (DefaultSupplier kind 28), built on first read. */
    public static final LazyValue sizes = new LazyValue(new DefaultSupplier((byte) 28));

    private CameraQualityTable() {
    }

    /**
     * The two combinations of a PRIV stream of the first size with a still stream of the second: JPEG, then JPEG_R
     * (Ultra HDR), as the library's createPrivJpegXCombinations builds them.
     */
    public static List pairSizes(ConfigSize privSize, ConfigSize stillSize) {
        ArrayList combinations = new ArrayList();
        PermutationMatcher jpeg = new PermutationMatcher();
        jpeg.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, privSize, SurfaceConfig.DEFAULT_USE_CASE));
        jpeg.addRule(SurfaceConfigFactory.create(ConfigType.JPEG, stillSize, SurfaceConfig.DEFAULT_USE_CASE));
        combinations.add(jpeg);
        PermutationMatcher jpegR = new PermutationMatcher();
        jpegR.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, privSize, SurfaceConfig.DEFAULT_USE_CASE));
        jpegR.addRule(SurfaceConfigFactory.create(ConfigType.JPEG_R, stillSize, SurfaceConfig.DEFAULT_USE_CASE));
        combinations.add(jpegR);
        return combinations;
    }
}
