package unnamed;
import kotlin.Unit;

public final class ReleaseTask implements Action {
    public final byte discriminator;
    public final FrameGenConfig owner;

    public ReleaseTask(FrameGenConfig owner, byte discriminator) {
        this.discriminator = discriminator;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Values 0 and 1 both refresh; any other value releases.
        switch (discriminator) {
            case 0: {
                owner.engine.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                owner.engine.refresh();
                return Unit.INSTANCE;
            }
            default: {
                try {
                    owner.engine.release();
                    return Unit.INSTANCE;
                } finally {
                    // Cleared even when release throws, so the pending flag never stays set.
                    owner.releasePending.set(false);
                }
            }
        }
    }

}
