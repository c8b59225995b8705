package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a posted block on the main thread (kind 0: an ActivityStarter). */
public final class ActivityPostTask implements Runnable {
    public final Function0<?> block;
    public final byte kind;

    public ActivityPostTask(Function0<?> block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
