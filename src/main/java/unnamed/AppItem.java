package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One row of Device Care's apps list (AppsFragment): LoadCategoriesTask kind 3 builds it from an
 * installed, non-system app; the adapter shows the icon, the label and the package name under it.
 */
public final class AppItem {
    public final String name;
    public final Drawable icon;
    public final String packageName;

    public AppItem(String name, Drawable icon, String packageName) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
    }
}
