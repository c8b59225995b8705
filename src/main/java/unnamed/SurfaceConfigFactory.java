package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

/** Builds the tree's SurfaceConfig from a surface type, a size class and a stream use case. */
public final class SurfaceConfigFactory {
    private SurfaceConfigFactory() {
    }

    public static SurfaceConfig create(ConfigType configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        return new SurfaceConfig(configType, configSize, streamUseCase);
    }
}
