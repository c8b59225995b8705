package unnamed;
import java.util.concurrent.Executors;

/**
 * LazyServiceProvider kind 2 (a single-thread executor over WorkerThreadFactory kind 3, a thread factory written
 * nowhere), moved here whole out of LazyServiceProvider: no code in the tree builds that kind.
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
            case 2:
                return Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 3));
        }
        throw new IllegalStateException("kind 2 only");
    }
}
