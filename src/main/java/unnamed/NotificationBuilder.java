package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * The notification builder of androidx core. It opens the builder's length limit for texts
 * (5120 characters) to the app's notification action, which stores its title through it.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
