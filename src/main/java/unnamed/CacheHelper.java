package unnamed;

import android.content.Context;
import android.os.storage.StorageManager;

import java.io.File;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public abstract class CacheHelper {
    /**
     * Pairs the computed cache size with the usable space on the cache directory's volume.
     */
    public static CacheResult createCacheConfig(Context context) {
        return new CacheResult(CacheHelper.computeCacheSize(context), context.getCacheDir().getUsableSpace());
    }

    public static SoundWaveModel createSoundWaveModel(SoundWaveSettings modelConfig) {
        int n = modelConfig.bands;
        boolean useV2 = modelConfig.useV2;

        // Any band count other than 5 selects a ten-band preset.
        EqPreset eqPreset = n == 5
            ? (useV2 ? EqPreset.FiveBandV20 : EqPreset.FiveBand)
            : (useV2 ? EqPreset.TenBandV20 : EqPreset.TenBand);

        String path;
        String string;
        // The path and the string passed to ModelSpec are chosen together; change them as a pair.
        if (useV2 && n == 5) {
            path = "ml/soundwave/soundwave_frequency_upscaler_5band_v2.0.0.tflite";
            string = "83d8ba52fd59392de672ae02e78b2806fb312d905247b4eb1add15979d77e742";
        } else if (useV2) {
            path = "ml/soundwave/soundwave_frequency_upscaler_10band_v2.0.0.tflite";
            string = "d80d5cf445d391377316d99b3a3e585ef50d894bda038d9a8c5a0ebbe4098bff";
        } else if (n == 5) {
            path = "ml/soundwave/soundwave_frequency_upscaler_5band_v1.5.0.tflite";
            string = "817185e9301965c05dfb7b98c160126f6ab7cd96d2ed75ebdccb6be927a0f356";
        } else {
            path = "ml/soundwave/soundwave_frequency_upscaler_10band_v1.5.0.tflite";
            string = "37fa1824afb3ede15673c9f2fc4878d4341f2bb597f9f3f97483fe9fe33b36a5";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("soundwave_frequency_upscaler_");
        sb.append(n);
        // For example, 5 bands gives "soundwave_frequency_upscaler_5"; v1 and v2 share this id.
        String modelId = sb.toString();
        IdChecks.validate(modelId);
        Asset2 asset = new Asset2(path);
        // Input and output shapes are both [1, n].
        ModelSpec config = new ModelSpec(modelId, asset, new int[]{1, n}, new int[]{1, n}, string, null, 224);

        ModelSessionManager manager = IntelligenceManager.createSession(config);
        // Returns null unless loading ends in ModelReady, so callers must handle null.
        if (manager.loadModel() instanceof ModelReady) {
            return new SoundWaveModel(n, manager, eqPreset);
        }
        ErrorHelper.report("SoundWave model unavailable");
        return null;
    }

    /**
     * Sums file lengths recursively. Missing paths, directories that cannot be listed and negative
     * lengths count as 0.
     */
    public static long sizeOf(File file) {
        if(file.exists()) {
            if(file.isDirectory()) {
                File[] children = file.listFiles();
                if(children != null) {
                    long size = 0;
                    for(File child : children ) {
                        size += sizeOf(child);
                    }
                    return size;
                }
            } else {
                long length = file.length();
                if (length >= 0L) {
                    return length;
                }
            }
        }
        return 0;
        
    }

    /**
     * Walks the cache, code cache and, when present, the external cache. It then returns the
     * larger of that total and the platform's figure, never below 0.
     */
    public static long computeCacheSize(Context context) {
        List directories = CollectionsKt.createListBuilder();
        Context app = context.getApplicationContext();

        File cacheDir = app.getCacheDir();
        directories.add(cacheDir);

        File codeCacheDir = app.getCodeCacheDir();
        directories.add(codeCacheDir);

        File externalCacheDir = app.getExternalCacheDir();
        if(externalCacheDir != null) {
            directories.add(externalCacheDir);
        }
        long size = 0;
        for(Object dir : CollectionsKt.build(directories)) {
             size += sizeOf((File) dir);
        }
        Object obj;
        try {
            // Any failure here, including a thrown Error, counts as 0 so the directory total still
            // applies.
            StorageManager storageManager = (StorageManager) app.getSystemService(StorageManager.class);
            UUID uuid = storageManager.getUuidForPath(app.getCacheDir());
            obj = storageManager.getCacheSizeBytes(uuid);
        }
        catch (Throwable throwable) {
            obj = new FailureResult3(throwable);
        }

        if(obj instanceof FailureResult3) {
            obj = (long)0;
        }

        return  Math.max(0L, Math.max(((long)obj), size));
    }
}
