package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Which menu the menu customization screen edits; its name is the "menu_customization_mode"
 * argument. The order matters: the screen picks its title and lists by ordinal.
 */
public enum MenuCustomizationMode {
    BOTTOM_NAVIGATION,
    TOP_MENU,
    BROWSER_MENU;

    public static final List<MenuCustomizationMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
