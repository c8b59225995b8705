package unnamed;

import android.os.Bundle;

/**
 * One tool of the hub menu (CloseUtils.getMenuApps): its id, title and icon, the activity it opens and the extras
 * it passes. The home menu editor reads the id as key and the title as label.
 */
public final class FeatureItem {
    public final String id;
    public final String key;
    public final String title;
    public final String label;
    public final int iconRes;
    public final Class activityClass;
    public final Bundle extras;

    public FeatureItem(String id, String title, int iconRes, Class activityClass, Bundle extras) {
        this.id = id;
        this.key = id;
        this.title = title;
        this.label = title;
        this.iconRes = iconRes;
        this.activityClass = activityClass;
        this.extras = extras;
    }
}
