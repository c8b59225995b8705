package unnamed;

/**
 * A call made on a bound Play service client (Play Core's RemoteCall): {@code accept} sends the request
 * through {@code client} and completes {@code completionSource} (a TaskCompletionSource) from the reply.
 */
public interface TaskAction {
    void accept(Object client, Object completionSource);
}
