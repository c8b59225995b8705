// Stand-in for the native counter store of a library the app does not ship (see NativeCounterService): its JNI bridge
// and native handle. With no native library there is no counter: the stand-in reads 0.
package unnamed;

public class NativeCounterStore {
    public final Bridge bridge = new Bridge();
    public final long handle = 0L;

    public static class Bridge {
        public int nativeGetCounterValue(long handle) {
            return 0;
        }
    }
}
