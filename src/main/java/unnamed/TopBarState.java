package unnamed;

import android.graphics.drawable.Drawable;

/**
 * What the top bar of a navigation screen shows for a destination (BaseNavigationActivity.applyTopBar).
 */
public final class TopBarState {
    public final CharSequence title;
    public final boolean showBackButton;
    public final boolean expanded;
    public final boolean hidden;
    public final CharSequence subtitle;
    public final Drawable navigationIcon;

    public TopBarState(CharSequence title, boolean showBackButton, boolean expanded, boolean hidden,
            CharSequence subtitle, Drawable navigationIcon) {
        this.title = title;
        this.showBackButton = showBackButton;
        this.expanded = expanded;
        this.hidden = hidden;
        this.subtitle = subtitle;
        this.navigationIcon = navigationIcon;
    }

    public TopBarState(CharSequence title, boolean showBackButton) {
        this(title, showBackButton, false, false, null, null);
    }
}
