/*
 * Immutable result carrying a source, a BigInteger value, execution stats and a nullable Integer
 * code, with the base-class getters returning the stored fields. getSource exposes the source
 * through its Action2 type.
 */
package unnamed;

import java.math.BigInteger;

public final class RequestResult2 extends ResultBase {
    public final RequestSource source;
    public final BigInteger value;
    public final ExecutionStats meta;
    public final Integer code;

    public RequestResult2(RequestSource source, BigInteger value, ExecutionStats executionStats, Integer code) {
        this.source = source;
        this.value = value;
        this.meta = executionStats;
        this.code = code;
    }

    @Override
    public final ExecutionStats getMeta() {
        return this.meta;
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
