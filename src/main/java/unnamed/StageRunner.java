package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs the presenter's AI warm-up off the render thread: the start action, then the finish action,
 * each only while this run is still the current one (stop or a new start cancels it).
 */
public final class StageRunner {
    public final Function0 startAction;
    public final Function0 finishAction;
    public volatile boolean cancelled;
    public volatile long generation;
    private Thread worker;

    public StageRunner(Function0 startAction, Function0 finishAction) {
        this.startAction = startAction;
        this.finishAction = finishAction;
    }

    public synchronized void start() {
        cancelled = false;
        long current = ++generation;
        if (worker != null) {
            worker.interrupt();
        }
        Thread thread = new Thread(new FrameTask(this, current, (byte) 2), "fg-ai-warmup");
        thread.setDaemon(true);
        worker = thread;
        thread.start();
    }

    public synchronized void stop() {
        cancelled = true;
        generation++;
        if (worker != null) {
            worker.interrupt();
        }
        worker = null;
    }
}
