package unnamed;

public interface Interceptor2 {
    /**
     * Receives the chain and returns the response to hand back.
     */
    InterceptedResponse intercept(InterceptorChain chain);
}
