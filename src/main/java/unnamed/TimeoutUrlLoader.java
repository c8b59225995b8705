/*
 * Glide model loader that deduplicates models through a shared cache and fetches each one as a
 * stream with a configurable timeout.
 */
package unnamed;
import com.bumptech.glide.load.Options;

import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements ModelLoader {
    /**
     * Glide Options returns this default of 2500 when a request does not set the option.
     */
    public static final LoadOption TIMEOUT = LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final TaggedWrapper modelCache;

    public TimeoutUrlLoader(TaggedWrapper taggedWrapper) {
        this.modelCache = taggedWrapper;
    }

    /**
     * Accepts every model; anything that is not a ModelRecord fails the cast.
     */
    @Override
    public final boolean handles(Object obj) {
        ModelRecord modelRecord = (ModelRecord) obj;
        return true;
    }

    @Override
    public final RequestHolder buildLoadData(Object obj, int width, int height, Options decodeOptions) {
        ModelRecord modelRecord;
        ModelRecord model = (ModelRecord) obj;
        ModelStore modelStore = (MemoryCache) this.modelCache.target;
        // The lookup key goes back to the shared pool under its lock straight after the lookup,
        // which is why a fresh key is created for the put.
        LoadKeyCache key = LoadKeyCache.create(model);
        Object cached = modelStore.get(key);
        ArrayDeque arrayDeque = LoadKeyCache.pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(key);
        }
        ModelRecord cachedModel = (ModelRecord) cached;
        // On a miss the model itself is cached, so later equal models resolve to this same
        // instance.
        if (cachedModel == null) {
            modelStore.put(LoadKeyCache.create(model), model);
            modelRecord = model;
        } else {
            modelRecord = cachedModel;
        }
        // The stream fetcher gets the request's timeout, unboxed from the option.
        return new RequestHolder(modelRecord, new StreamFetcher(modelRecord, ((Integer) decodeOptions.get(TIMEOUT)).intValue()));
    }
}
