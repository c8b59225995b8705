/*
 * A Kotlin one-argument callback bound to a menu customization fragment. Its kind byte decides
 * whether the argument is a bottom or a top action to move, and it always returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;

public final class MenuCustomizationCallback implements Function1 {
    public final byte kind;
    public final MenuCustomizationFragment fragment;

    public MenuCustomizationCallback(MenuCustomizationFragment menuCustomizationFragment, byte b) {
        this.kind = b;
        this.fragment = menuCustomizationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MenuCustomizationFragment menuCustomizationFragment = this.fragment;
        // Kind 0 handles bottom actions, and every other value handles top actions. The target
        // index is the list's current size, so the action goes to the end position. getClass()
        // throws on a null argument.
        switch (b) {
            case 0:
                BottomAction bottomAction = (BottomAction) obj;
                bottomAction.getClass();
                menuCustomizationFragment.moveBottomAction(bottomAction, menuCustomizationFragment.bottomActions.size());
                return unit;
            default:
                TopAction topAction = (TopAction) obj;
                topAction.getClass();
                menuCustomizationFragment.moveTopAction(topAction, menuCustomizationFragment.topActions.size());
                return unit;
        }
    }
}
