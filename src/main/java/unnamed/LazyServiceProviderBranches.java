package unnamed;
import java.util.concurrent.Executors;
import kotlin.Result;
import com.torlelio.superapp.app.BaseApplication;

/**
 * LazyServiceProvider kind 2 (a single-thread executor over WorkerThreadFactory kind 3, a thread factory written
 * nowhere) and kind 10 (a start-up flag read through FontCompat.readFlag, which FontCompat no longer has), moved here
 * whole out of LazyServiceProvider: no code in the tree builds those kinds.
 * Not in compile-list.txt: it stays out of the build; a caller written later builds LazyServiceProviderBranches.
 */
public final class LazyServiceProviderBranches implements kotlin.jvm.functions.Function0 {
    public final byte type;

    public LazyServiceProviderBranches(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 10:
                Object value;
                try {
                    BaseApplication app = FontCompat.application;
                    if (app != null) {
                        value = FontCompat.readFlag(app);
                    } else {
                        throw new IllegalStateException("Application runtime is not initialized yet.");
                    }
                } catch (Throwable error) {
                    value = new Result.Failure(error);
                }
                Object b = value;
                if (b instanceof Result.Failure) {
                    b = false;
                }
                return (Boolean) b;
            case 2:
                return Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 3));
        }
        throw new IllegalStateException("kinds 2 and 10 only");
    }
}
