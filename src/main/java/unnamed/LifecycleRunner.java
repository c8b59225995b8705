package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** androidx.lifecycle's repeatOnLifecycle as the decompiled code calls it: runs [block] each time [owner] is started. */
public final class LifecycleRunner {
    private LifecycleRunner() {
    }

    public static Object repeatOnStarted(LifecycleOwner owner, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED, block, continuation);
    }
}
