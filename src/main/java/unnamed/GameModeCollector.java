package unnamed;

import android.util.Log;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects one game-mode overlay setting (GameModeService.collectMetric): each value is stored on
 * the service (store), then applied to the overlays and frame generation (apply).
 */
public final class GameModeCollector implements FlowCollector {
    public final Function1 store;
    public final GameModeService service;
    public final String name;
    public final Function1 apply;

    public GameModeCollector(Function1 store, GameModeService service, String name, Function1 apply) {
        this.store = store;
        this.service = service;
        this.name = name;
        this.apply = apply;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (!(value instanceof Boolean)) {
            Log.w("GameModeService", "collectMetric(" + name + "): ignored " + value);
            return Unit.INSTANCE;
        }
        store.invoke(value);
        apply.invoke(value);
        return Unit.INSTANCE;
    }
}
