package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SessionLauncher extends AutoCloseable {
   Object launch(boolean readOnly, SuspendFunction2 block, ContinuationImpl continuation);
}
