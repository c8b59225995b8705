/*
 * One-argument callback that unboxes its argument as a Boolean, so null or another type throws. It
 * launches SyncToggleCoroutine with the view model and that flag, returning Unit without waiting
 * for it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SyncToggleHandler extends Lambda implements Function1 {

    public final SuspendCallable viewModel;

    public SyncToggleHandler(SuspendCallable viewModel) {

        super(1);

        this.viewModel = viewModel;

    }

    @Override
    public final Object invoke(Object obj) {

        boolean enabled = ((Boolean) obj).booleanValue();

        SuspendCallable viewModel = this.viewModel;

        viewModel.getClass();

        ResultKt.launchCoroutine(true, new SyncToggleCoroutine(viewModel, enabled, null));

        return Unit.INSTANCE;

    }

}
