package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.app.base.BaseActivity;

/**
 * Kind 0 applies a theme to an activity and its fragments, kind 1 persists a data store, and any
 * other kind records crash session data.
 */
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
                uiEngineService.applyToActivity(baseActivity, baseTheme);
                BaseActivity.applyToFragments(baseActivity.getSupportFragmentManager(), baseTheme);
                return unit;

            case 1:
                Unit unit1 = (Unit) obj;
                DataStoreFile dataStoreFile = (DataStoreFile) target;
                // Nothing is persisted while the holder is in an error state.
                if (!(dataStoreFile.holder.currentState() instanceof ErrorResult)) {
                    Object persist = dataStoreFile.persist(true, continuation);
                    Unit unit2 = Unit.INSTANCE;
                    // Any result other than COROUTINE_SUSPENDED becomes Unit; the suspended marker
                    // is passed up so the caller suspends.
                    if (persist != suspended) {
                        persist = unit2;
                    }
                    if (persist == suspended) {
                        return persist;
                    }
                }
                return unit;

            default:
                ErrorPayload sessionInfo = (ErrorPayload) obj;
                CrashlyticsSessionController controller = (CrashlyticsSessionController) target;
                // sessionInfo must be non-null.
                sessionInfo.getClass();
                controller.localSessionData = sessionInfo;
                // The pending flag is cleared before onBackground, so one pending request triggers
                // it once.
                if (controller.sessionDataPending) {
                    controller.sessionDataPending = false;
                    controller.onBackground();
                }
                Object updateUserId = controller.updateUserId(sessionInfo.userInfo.id, UserSource.GENERAL, continuation);
                Unit unit7 = Unit.INSTANCE;
                if (updateUserId != suspended) {
                    updateUserId = unit7;
                }
                if (updateUserId == suspended) {
                    return updateUserId;
                }
        }
        return unit;
    }

}
