package unnamed;

import android.os.storage.StorageVolume;

import java.io.File;

/** The storage volume's root directory (API 30+; callers check the level first). */
public final class StorageVolumeUtils {
    private StorageVolumeUtils() {
    }

    public static File getDirectory(StorageVolume volume) {
        return volume.getDirectory();
    }
}
