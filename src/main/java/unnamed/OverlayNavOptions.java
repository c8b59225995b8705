package unnamed;

import androidx.navigation.NavOptions;

/** How the quick search overlay opens a screen (the tab list): one copy on top at a time. */
public final class OverlayNavOptions {
    private OverlayNavOptions() {
    }

    public static NavOptions create() {
        return new NavOptions.Builder().setLaunchSingleTop(true).build();
    }
}
