package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The runtime settings screen's setup (TorlelioOSRuntimeFragment launches it on its view), split out of the R8-merged
 * FragmentTaskLambda (its kind 27, which now throws "moved to RuntimeSettingsSetup"): the screen title, then, once the
 * fragment is added, the runtime status collector (RuntimeSettingsTask) on the view's lifecycle.
 */
public final class RuntimeSettingsSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    private final TorlelioOSRuntimeFragment target;

    public RuntimeSettingsSetup(TorlelioOSRuntimeFragment fragment, Continuation completion) {
        super(2, completion);
        this.target = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RuntimeSettingsSetup(this.target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RuntimeSettingsSetup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return setupRuntimeSettings(result);
    }

    private Object setupRuntimeSettings(Object result) {
        ResultKt.throwOnFailure(result);
        TorlelioOSRuntimeFragment runtimeFragment = (TorlelioOSRuntimeFragment) this.target;
        FragmentActivity fragmentActivity = runtimeFragment.getActivity();
        SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
        if (settingsActivity != null) {
            settingsActivity.showDetailTitle("Example OS Runtime");
        }
        // The title is set even when the fragment is detached, but the coroutine starts only once
        // it is added.
        if (runtimeFragment.isAdded()) {
            LifecycleOwner viewLifecycleOwner = runtimeFragment.getViewLifecycleOwner();
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new RuntimeSettingsTask(runtimeFragment, null, (byte) 1), 3);
        }
        return Unit.INSTANCE;
    }
}
