/*
 * Immutable holder pairing a request scope and an integer code with the callback that receives the
 * result.
 */
package unnamed;

public final class BindingRequest {

    public final RequestScope scope;
    public final int code;
    public final ResultCallback2 callback;

    public BindingRequest(RequestScope requestScope, int i, ResultCallback2 resultCallback2) {
        this.scope = requestScope;
        this.code = i;
        this.callback = resultCallback2;
    }
}
