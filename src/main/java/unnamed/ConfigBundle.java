package unnamed;

/**
 * Holder for the window, callback and mode; it has no logic of its own.
 */
public final class ConfigBundle {
    public final MenuWindow adapter;
    public final az4 callback;
    public final int mode;

    public ConfigBundle(MenuWindow menuWindow, az4 menu, int mode) {
        this.adapter = menuWindow;
        this.callback = menu;
        this.mode = mode;
    }
}
