package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A notification action with an icon, a title, an intent and extras.
 */
public final class NotificationActionCompat {
    /**
     * @see #getShowsUserInterface()
     */
    public boolean showsUserInterface;

    /**
     * @see #getIcon()
     */
    public IconCompat icon;

    /**
     * @see #getIcon()
     */
    public int iconResId;

    /**
     * @see #getTitle()
     */
    public final CharSequence title;

    /**
     * @see #getActionIntent()
     */
    public final PendingIntent actionIntent;

    /**
     * @see #getExtras()
     */
    public final Bundle extras;

    public NotificationActionCompat(int icon, CharSequence title, PendingIntent intent) {
        // Resource id 0 means no icon: icon stays null and iconResId stays 0.
        IconCompat iconCompat = icon == 0 ? null : IconCompat.createWithResource(null, "", icon);
        // Extras are always a new empty Bundle, never null.
        Bundle extras = new Bundle();
        showsUserInterface = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // A type of -1 means the type is read from the wrapped platform icon
            if ((type == -1 ? iconCompat.getType() : type) == 2) {
                this.iconResId = iconCompat.getResId();
            }
        }
        // The title is stored only after passing through limitLength.
        this.title = NotificationBuilder.limitLength(title);
        this.actionIntent = intent;
        this.extras = extras;
        showsUserInterface = true;
    }

    /**
     * Returns the {@link PendingIntent} to be fired when the user invokes this action.
     */
    public PendingIntent getActionIntent() {
        return actionIntent;
    }

    /**
     * Returns extras for this action.
     */
    public Bundle getExtras() {
        return extras;
    }

    /**
     * Returns an icon to display for this action, creating it from the resource id if needed.
     */
    public IconCompat getIcon() {
        // Rebuilds from iconResId when the public field was cleared, and keeps the result for
        // later calls.
        if (icon == null && iconResId != 0) {
            icon = IconCompat.createWithResource(null, "", iconResId);
        }
        return icon;
    }

    /**
     * Returns whether this action shows a user interface when invoked.
     */
    public boolean getShowsUserInterface() {
        return showsUserInterface;
    }

    /**
     * Returns the text to display for this action.
     */
    public CharSequence getTitle() {
        return title;
    }
}
