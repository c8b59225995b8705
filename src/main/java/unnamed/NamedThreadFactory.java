package unnamed;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/** emoji2's background loader threads: each named [name], at priority Process.THREAD_PRIORITY_BACKGROUND, as emoji2 sets it. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return thread;
    }
}
