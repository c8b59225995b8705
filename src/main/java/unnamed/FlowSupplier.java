package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 16: returns a linearly blended frame's texture to the presenter's pool once it is no longer
 * shown; the holder carries the texture finally used (the GPU blend's or the CPU fallback's).
 */
public final class FlowSupplier implements Function0 {
    public final FrameGenPresenter presenter;
    public final MutableIntHolder holder;
    public final byte kind;

    public FlowSupplier(FrameGenPresenter presenter, MutableIntHolder holder, byte kind) {
        this.presenter = presenter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        presenter.frameBridge.texturePool.returnTexture(holder.value);
        return Unit.INSTANCE;
    }
}
