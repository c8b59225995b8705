package unnamed;

/**
 * One entry of the stored home menu ("home_menu_config", a JSON list in hub order): the item id and
 * whether it is shown.
 */
public final class HomeMenuItemConfig {
    public final String id;
    public final boolean enabled;

    public HomeMenuItemConfig(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }
}
