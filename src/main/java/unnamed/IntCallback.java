package unnamed;

/** A callback taking one int (ActionRunnable kind 2 posts `call(arg)` to it). */
public interface IntCallback {
    void call(int value);
}
