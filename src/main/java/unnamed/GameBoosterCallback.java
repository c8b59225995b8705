package unnamed;

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The game booster home's Boolean callbacks, as the fragment builds them (fragment, kind): 0 is the
 * switch helper's (DelegatingHolder2 kind 14) "changing a switch itself" flag, which the switch
 * listeners read as suppressToggleEvents; 2 hears the FPS switch's new state.
 */
public final class GameBoosterCallback implements Function1<Object, Unit> {
    public final GameBoosterHomeFragment fragment;
    public final byte kind;

    public GameBoosterCallback(GameBoosterHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.suppressToggleEvents = (Boolean) value;
                break;
            default:
                // its body stands in no file; nothing in its caller says more
                break;
        }
        return Unit.INSTANCE;
    }
}
