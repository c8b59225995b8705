package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * MainMenuController's default screen actions (kind 9): a screen made with the one-argument
 * constructor has no menu items of its own, so no id is claimed and handling goes on.
 */
public final class DefaultMenuActions implements Function1<Object, Boolean> {
    public final byte kind;

    public DefaultMenuActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object itemId) {
        if (this.kind != 9) {
            throw new IllegalStateException("DefaultMenuActions kind " + this.kind);
        }
        return Boolean.FALSE;
    }
}
