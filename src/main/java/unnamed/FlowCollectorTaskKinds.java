package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.FragmentActivity;
import com.torlelio.superapp.app.base.BaseActivity;

/*
 * OUT OF THE BUILD (not in compile-list.txt). FlowCollectorTask's kind 1 (a DataStore copy: persists a data store
 * file) and its default (a Crashlytics copy: records the session data on CrashlyticsSessionController), moved here
 * unchanged: DataStoreFile, ErrorPayload and UserSource stand nowhere, CrashlyticsSessionController is out of the
 * build, and nothing in the tree (compiled or not) builds a FlowCollectorTask. Moved out so FlowCollectorTask
 * (kind 0: the appearance applied to an activity and its fragments) compiles.
 */
final class FlowCollectorTaskKinds implements FlowCollector {
    public final byte kind;
    public final Object target;

    FlowCollectorTaskKinds(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object target = this.target;
        switch (kind){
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
