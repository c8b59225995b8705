package unnamed;

/**
 * CacheHelper.createSoundWaveModel (the SoundWave frequency-upscaler model load over the on-device AI runtime),
 * moved here whole out of CacheHelper: nothing in the tree calls it, and its SoundWaveModel, ModelSpec, ModelReady,
 * IdChecks, ErrorHelper and the SoundWaveSettings bands/useV2 it reads exist nowhere.
 * Not in compile-list.txt: it stays out of the build; a caller written later calls CacheHelperBranches.
 */
public abstract class CacheHelperBranches {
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
}
