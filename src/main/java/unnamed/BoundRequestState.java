/*
 * Immutable holder for a request source, a TexturePool config, ExecutionStats and an Integer code,
 * which may be null. Three of them are exposed through the AbstractResult getters, while config
 * has no getter here and is read through its public field.
 */
package unnamed;

public final class BoundRequestState extends AbstractResult {
    public final RequestInfo source;
    public final TexturePool config;
    public final ExecutionStats policy;
    public final Integer code;

    public BoundRequestState(RequestInfo source, TexturePool config, ExecutionStats policy, Integer code) {
        this.source = source;
        this.config = config;
        this.policy = policy;
        this.code = code;
    }

    @Override
    public final ExecutionStats getPolicy() {
        return this.policy;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final Action2 getSource() {
        return this.source;
    }
}
