package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    /**
     * DIRECT and IMMEDIATE behave alike: both run the task at once on the calling thread.
     */
    public static final SimpleExecutor DIRECT = new SimpleExecutor((byte) 1);
    public static final SimpleExecutor IMMEDIATE = new SimpleExecutor((byte) 2);
    // 0 starts a new thread per task; every other mode runs the task on the caller's thread.
    public final byte mode;

    public SimpleExecutor(byte b) {
        this.mode = b;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Each task gets its own new thread, so nothing limits how many run at once.
                new Thread(runnable).start();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
