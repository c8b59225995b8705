/*
 * Immutable bundle of a request, two TexturePool sources, execution stats and an optional integer
 * code, exposed through SessionHolder3's accessors. The two pools are reachable only through their
 * public fields.
 */
package unnamed;

public final class PayloadResult extends SessionHolder3 {
    public final ClientRequest request;
    public final TexturePool leftSource;
    public final TexturePool rightSource;
    public final ExecutionStats stats;
    /**
     * May be null; getNullableInteger returns it as is.
     */
    public final Integer code;

    public PayloadResult(ClientRequest clientRequest, TexturePool texturePool, TexturePool texturePool2, ExecutionStats executionStats, Integer num) {
        this.request = clientRequest;
        this.leftSource = texturePool;
        this.rightSource = texturePool2;
        this.stats = executionStats;
        this.code = num;
    }

    @Override
    public final Integer getNullableInteger() {
        return this.code;
    }

    @Override
    public final ExecutionStats getSession() {
        return this.stats;
    }

    @Override
    public final KeyTemplateBase getDispatchPolicy() {
        // The ClientRequest is returned as the dispatch policy, so ClientRequest must be a
        // KeyTemplateBase.
        return this.request;
    }
}
