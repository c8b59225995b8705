package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The watchdog thread: waits for the next task to time out (GeneralUtils.awaitNextWatchdogNode)
 * and lets it react (onRecycle), until the queue has stayed empty for a whole idle period.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            PooledTask timedOut;
            ReentrantLock lock = PooledTask.lock;
            lock.lock();
            try {
                timedOut = GeneralUtils.awaitNextWatchdogNode();
                // The idle head means the queue stayed empty: the thread ends and the next
                // schedule starts a new one.
                if (timedOut == PooledTask.head) {
                    PooledTask.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                lock.unlock();
            }
            if (timedOut != null) {
                timedOut.onRecycle();
            }
        }
    }
}
