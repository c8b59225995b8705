package unnamed;

public interface RequestCallback {
    /**
     * Success also receives the next CacheKey; failure passes the exception instead of a payload.
     */
    void onSuccess(CacheKey request, Object responsePayload, ResourceFetcher context, int priority, CacheKey next);

    void onFailure(CacheKey request, Exception error, ResourceFetcher context, int priority);
}
