package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The presenter's AI warm-up, run off the render thread by its StageRunner: kind 0 loads the model
 * for the synchronous AI path (the asynchronous path loads its own session), kind 1 reports the
 * backend state once that is done.
 */
public final class StageCallbacks implements Function0 {
    public final FrameGenPresenter presenter;
    public final byte kind;

    public StageCallbacks(FrameGenPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            presenter.updateCapabilityStatus();
            return Unit.INSTANCE;
        }
        TfliteFrameGenNode node = presenter.aiEstimator;
        if (node == null || TfliteFrameGenNode.isExtensionEnabled()) {
            return Unit.INSTANCE;
        }
        synchronized (node) {
            if (node.interpreter == null && !node.tfliteFailed && !node.unsupported) {
                try {
                    node.interpreter = new ModelSessionManager2(new TfliteInterpreter(
                            TfliteModelLoader.loadModelBuffer(presenter.context, new Asset(node.modelAsset))));
                } catch (java.io.IOException missingModel) {
                    // Without the model asset the AI path stays off and frames are warped.
                    node.unsupported = true;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
