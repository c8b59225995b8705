/*
 * Creates an asynchronous Handler on the main Looper by calling Handler.createAsync reflectively.
 * A static initializer tries to turn that handler into a coroutine dispatcher and records any
 * throwable as a FailureResult, so loading the class does not throw.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainThreadHandler2 {
    private static volatile Choreographer choreographer;

    static {
        Object createFailure;
        try {
            Looper myLooper = Looper.getMainLooper();
            createFailure = kotlinx.coroutines.android.HandlerDispatcherKt.from(createAsyncHandler(myLooper));
        } catch (Throwable th) {
            createFailure = new FailureResult(th);
        }
        // A recorded failure becomes null here rather than a dispatcher.
        kotlinx.coroutines.android.HandlerDispatcher coroutineContext3 = (kotlinx.coroutines.android.HandlerDispatcher) (createFailure instanceof FailureResult ? null : createFailure);
    }

    // Handler.createAsync is called reflectively.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            // If invoke returned null, getClass throws NullPointerException before the cast.
            invoke.getClass();
            return (Handler) invoke;
        } catch (Throwable th) {
            // Reflection errors, such as the method not being found, leave unchanged, and the
            // static block's catch records them.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
