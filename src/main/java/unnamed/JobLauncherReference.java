/*
 * Kotlin function reference bound to a JobLauncher receiver: invoke takes a Function1 block,
 * null-checks both the block and the receiver, and returns the Job from
 * JobLauncher.launchOnDefault(block).
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class JobLauncherReference extends FunctionReferenceImpl implements Function1 {
    public JobLauncherReference(Object obj) {
        super(1, obj, JobLauncher.class, "launchOnDefault", "launchOnDefault(Lkotlin/jvm/functions/Function1;)Lkotlinx/coroutines/Job;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 block = (Function1) obj;
        block.getClass();
        ((JobLauncher) this.receiver).getClass();
        return JobLauncher.launchOnDefault(block);
    }
}
