/*
 * Immutable result holding a source, a config, stats and an optional code. The getters expose
 * three of them, with source returned as its Action2 supertype.
 */
package unnamed;

public final class RequestResult extends SessionHolder3 {
    public final RequestSource source;
    public final TexturePool config;
    public final ExecutionStats context;
    /**
     * Boxed, so a result may carry no code at all.
     */
    public final Integer code;

    public RequestResult(RequestSource source, TexturePool config, ExecutionStats context, Integer code) {
        this.source = source;
        this.config = config;
        this.context = context;
        this.code = code;
    }

    @Override
    public final ExecutionStats getSession() { return this.context; }
    @Override
    public final Integer getCode() { return this.code; }
    @Override
    public final Action2 getSource() { return this.source; }
}
