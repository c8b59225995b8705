/*
 * Collects flow values according to kind. Kind 0 treats each emitted value as a DataFlow and the
 * target as a BaseActivity. It applies the value to the activity through AppearanceRuntime, then
 * to the activity's fragments through the support fragment manager, and returns Unit. Any other
 * kind throws IllegalStateException.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.app.base.BaseActivity;

public final class FlowCollectorTask implements FlowCollector {
    public final byte kind;
    public final Object target;

    public FlowCollectorTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }



    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte count = this.kind;
        Unit unit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object target = this.target;
        switch (count){
            case 0:
                DataFlow baseTheme = (DataFlow) obj;
                AppearanceRuntime uiEngineService = AppearanceRuntime.INSTANCE;
                FragmentActivity baseActivity = (BaseActivity) target;
                // The activity is updated before its fragments, and emit returns Unit directly
                // without suspending.
                uiEngineService.applyToActivity(baseActivity, baseTheme);
                BaseActivity.applyToFragments(baseActivity.getSupportFragmentManager(), baseTheme);
                return unit;

            default:
                throw new IllegalStateException("FlowCollectorTask kind " + count + ": moved to FlowCollectorTaskKinds");
        }
    }

}
