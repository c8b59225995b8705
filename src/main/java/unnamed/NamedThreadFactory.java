package unnamed;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/** emoji2's background loader threads: each named [name], at priority Process.THREAD_PRIORITY_BACKGROUND, set from within each thread. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, this.name);
    }
}
