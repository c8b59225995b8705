package unnamed;

public interface SessionLauncher extends AutoCloseable {
   Object launch(boolean readOnly, SuspendFunction2 block, se1 continuation);
}
