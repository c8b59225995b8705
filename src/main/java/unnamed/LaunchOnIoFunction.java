/*
 * Callable function reference of arity 1 that hands a block to JobLauncher.launchOnIO and returns
 * the resulting job.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LaunchOnIoFunction extends FunctionReferenceImpl implements Function1 {
    public LaunchOnIoFunction(Object receiver) {
        // The receiver is kept only as reference metadata, together with the target's name and JVM
        // signature.
        super(1, receiver, JobLauncher.class, "launchOnIO", "launchOnIO(Lkotlin/jvm/functions/Function1;)Lkotlinx/coroutines/Job;", 0);
    }

    @Override
    public final Object invoke(Object block) {
        // The argument is cast to Function1, so any other argument type fails with
        // ClassCastException.
        return JobLauncher.launchOnIO((Function1) block);
    }
}
