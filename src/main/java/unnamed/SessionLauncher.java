/*
 * Closable contract for running a two-argument block in a session flagged read-only or not, called
 * in continuation-passing style.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SessionLauncher extends AutoCloseable {
   Object launch(boolean readOnly, Function2 block, ContinuationImpl continuation);
}
