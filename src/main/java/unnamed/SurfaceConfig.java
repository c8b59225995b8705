/*
 * Describes one camera stream surface as a type, a size class and a stream use case. The image
 * format code for the type is taken from a fixed table at construction. The static block builds
 * that type-to-format table and a reverse format-to-type map from it. Equality and hashing use the
 * type, size and use case only, since formatCode follows from the type.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class SurfaceConfig {
    public static final StreamUseCase DEFAULT_USE_CASE = StreamUseCase.DEFAULT;
    public static final ConfigSize[] SUPPORTED_SIZES = {ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD, ConfigSize.X_VGA};
    public static final Map FORMAT_BITS;
    public static final LinkedHashMap BITS_TO_FORMAT;
    public final ConfigSize configSize;
    public final ConfigType configType;
    public final int formatCode;
    public final StreamUseCase streamUseCase;

    static {
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        pairs[0] = new kotlin.Pair(ConfigType.YUV, Integer.valueOf(35));
        pairs[1] = new kotlin.Pair(ConfigType.JPEG, Integer.valueOf(256));
        pairs[2] = new kotlin.Pair(ConfigType.JPEG_R, Integer.valueOf(4101));
        pairs[3] = new kotlin.Pair(ConfigType.RAW, Integer.valueOf(32));
        pairs[4] = new kotlin.Pair(ConfigType.PRIV, Integer.valueOf(34));
        FORMAT_BITS = MapsKt.mapOf(pairs);
        // Reverse lookup from format code to type.
        Iterable entries = (Iterable) FORMAT_BITS.entrySet();
        // The capacity comes from the entry count and is never below 16; with five entries
        // Kotlin's mapCapacity(5) gives 7, so 16 is used.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            // Each format code maps back to its type; the five codes are distinct, so no entry
            // overwrites another, and LinkedHashMap keeps the table's order.
            map.put(((Number) entry.getValue()).intValue(), (ConfigType) entry.getKey());
        }
        BITS_TO_FORMAT = map;
    }

    public SurfaceConfig(ConfigType configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        Integer num = (Integer) FORMAT_BITS.get(configType);
        // A type missing from the table gets 0; for example JPEG gives 256, while any type not
        // listed gives 0.
        this.formatCode = num != null ? num.intValue() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
        return this.configType == surfaceConfig.configType && this.configSize == surfaceConfig.configSize && this.streamUseCase == surfaceConfig.streamUseCase;
    }

    @Override
    public final int hashCode() {
        // The type hash is multiplied by 31 and the size hash added, that sum is multiplied by 31
        // and the use case hash added, covering the same three fields that equals compares.
        return this.streamUseCase.hashCode() + ((this.configSize.hashCode() + (this.configType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }
}
