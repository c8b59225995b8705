package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The presenter's callbacks for its helpers: kind 0 takes the AI node's stage timings (CPU time
 * per stage, recorded while the session is current); kind 1 tells the frame bridge whether stats
 * are wanted (the session is current).
 */
public final class PresentCallbacks implements Function0, Function2 {
    public final FrameGenPresenter presenter;
    public final byte kind;

    public PresentCallbacks(FrameGenPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return presenter.callbacks.enabled.invoke();
    }

    @Override
    public Object invoke(Object stage, Object nanos) {
        RefillParams.flushPending(presenter.callbacks, (AiStage) stage, ((Number) nanos).longValue());
        return Unit.INSTANCE;
    }
}
