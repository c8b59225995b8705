/*
 * Disposable job handle that can cancel with a cause and exposes its parent.
 */
package unnamed;

/** @noinspection unused*/
public interface JobHandle extends kotlinx.coroutines.DisposableHandle {
    boolean cancelWithCause(Throwable th);

    CoroutineJob getParent();
}
