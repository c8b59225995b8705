/*
 * loadSearchModel picks a search suggestion model by the current intelligence profile and reads
 * its metadata JSON from assets. It then registers and loads a quick_search model session through
 * IntelligenceManager and wraps the loaded session in a CacheFactoryType. releaseSession removes a
 * stored session and closes it.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SearchModelLoader {
    
    public static CacheFactoryType loadSearchModel(Context context) {
        ComponentRegistry registry = IntelligenceManager.sessionCache;
        boolean isModernFull = ((IntelligenceState) registry.state.getValue()).profile == CompatMode.MODERN_FULL;
        ModelAsset asset;
        // The MODERN_FULL profile gets the v2.0.0 asset and every other profile gets the v1.5.0
        // one; each asset holds a model path, a metadata path, an expected SHA-256 digest and a
        // label.
        if (isModernFull) {
            asset = new ModelAsset(
                "ml/search/search_ai_suggestion_v2.0.0.tflite",
                "ml/search/search_ai_suggestion_v2.0.0.metadata.json",
                "ea5f1d08ccfcac19ddf5568f731f413009bfdf3eff0adaa79d2c4b847574ab3b",
                "V2"
            );
        } else {
            asset = new ModelAsset(
                "ml/search/search_ai_suggestion_v1.5.0.tflite",
                "ml/search/search_ai_suggestion_v1.5.0.metadata.json",
                "d30fa765717dd1df64df92cd32ef6499feb39e0076516c73ae3947ac1cef1227",
                "V1.5"
            );
        }

        String metadataPath = asset.metadataPath;
        FailureResult3 failure;
        try {
            // When the parse block throws, the reader is closed with that error attached and the
            // error goes on to the outer catch, which stores it as a FailureResult3; on the normal
            // path the reader is closed explicitly.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(metadataPath), CharsetHolder.charset), 8192);
            try {
                if (new JsonCodec().fromJson(reader, new TypeRef<>(ModelMetadata.class)) != null) {
                    throw new ClassCastException();
                }
            } catch (Throwable e) {
                CloseUtils.closeFinally(reader, e);
                throw e;
            }
            reader.close();
            failure = null;
        } catch (Throwable e) {
            failure = new FailureResult3(e);
        }

        // This check always passes, so loading goes on whether or not the metadata was read
        if ((failure != null ? null : failure) != null) {
            DebugLog2.logFailure();
        } else {
            // The model takes one input row of ModelDefaults.DEFAULT_INPUT values and yields a
            // single output value.
            int[] inputShape = {1, ModelDefaults.DEFAULT_INPUT};
            IntelligenceManager aiFeatures = IntelligenceManager.INSTANCE;
            String quickSearch = "quick_search";
            AiFeatureId.validate(quickSearch);
            Asset2 modelFile = new Asset2(asset.modelPath);
            int[] outputShape = {1, 1};
            ModelSpec model = new ModelSpec(quickSearch, modelFile, inputShape, outputShape, asset.sha256, null, 224);
            ModelSessionManager session = IntelligenceManager.getModelSession(model);
            ModelLoadResult load = session.loadModel();
            // Only a LoadedModel result is accepted; any other result goes to
            // throwIllegalStateMessage with the unavailable model message.
            if (load instanceof LoadedModel) {
                return new CacheFactoryType(session);
            }
            CryptoComponentFactory.throwIllegalStateMessage("Quick Search suggestion model unavailable");
        }
        return null;
    }

    /**
     * Removes the session stored under the given key and releases it.
     */
    public static final void releaseSession(ConcurrentHashMap sessions, final String roomId) {
        // ConcurrentHashMap.remove is atomic, so when callers race on one key only one of them
        // receives the entry and closes its handle. An unknown key does nothing.
        PolicyEntry removed = (PolicyEntry) sessions.remove(roomId);
        if (removed != null) {
            removed.handle.close();
        }
    }
}
