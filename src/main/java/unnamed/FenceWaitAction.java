package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns a presented texture once it is no longer shown: kind 0 is a captured frame's texture
 * (fenced back to its import slot, or pooled), kinds 1 (CPU blend) and 2 (linear blend) are pooled
 * textures.
 */
public final class FenceWaitAction implements Function0 {
    public final FrameGenPresenter presenter;
    public final int texture;
    public final byte kind;

    public FenceWaitAction(FrameGenPresenter presenter, int texture, byte kind) {
        this.presenter = presenter;
        this.texture = texture;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            presenter.waitOrFlushHandle(texture);
        } else if (texture != 0) {
            presenter.frameBridge.texturePool.returnTexture(texture);
        }
        return Unit.INSTANCE;
    }
}
