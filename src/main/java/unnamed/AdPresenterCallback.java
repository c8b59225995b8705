package unnamed;

import kotlin.Unit;

/**
 * The file manager storage pane's ad load callbacks (StorageSetupCoroutine: kind 7 on load, 8 on
 * failure). They capture nothing (no fragment, no view), so there is nothing for them to act on:
 * the ad itself is shown by the list's header slot (StorageCallback kinds 0/1).
 */
public final class AdPresenterCallback implements Action {
    public final byte kind;

    public AdPresenterCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
