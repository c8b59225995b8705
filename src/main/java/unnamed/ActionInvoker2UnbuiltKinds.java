package unnamed;
import kotlin.Unit;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ActionInvoker2's kinds 18 (QuickSearchActivity's search state), 19 (the
 * SoundWave service's route recovery) and 20 (its effects release), moved here unchanged from ActionInvoker2.invoke:
 * nothing in the tree (compiled or not) constructs ActionInvoker2 with kind 18, 19 or 20 (the constructions make kinds
 * 7, 8, 10-12, 15-17 and 21). Their bodies name members that exist nowhere: QuickSearchActivity.getSearchState(),
 * SoundWaveService.ZERO_VALUE and SoundWaveService.routeRecovery.
 */
public final class ActionInvoker2UnbuiltKinds {
    public final Object receiver;

    public ActionInvoker2UnbuiltKinds(Object receiver) {
        this.receiver = receiver;
    }

    public Object invoke(byte kind) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 18: {
                QuickSearchActivity quickSearchActivity2 = (QuickSearchActivity) (Object) this.receiver;
                int i = QuickSearchActivity.INITIAL_STATE;
                return quickSearchActivity2.getSearchState();
            }

            case 19: {
                SoundWaveService soundWaveService = (SoundWaveService) (Object) this.receiver;
                int i = SoundWaveService.ZERO_VALUE;
                soundWaveService.routeRecovery.schedule();
                return unit;
            }

            case 20: {
                SoundWaveService soundWaveService2 = (SoundWaveService) (Object) this.receiver;
                int i = SoundWaveService.ZERO_VALUE;
                soundWaveService2.releaseEffects();
                return unit;
            }

            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
