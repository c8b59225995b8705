/*
 * Creates activity PendingIntents with request code 0 and the caller's flags; MUTABLE_FLAG adds
 * mutability only on API 31 and up, otherwise nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentHelper {
    // 33554432 is PendingIntent.FLAG_MUTABLE, only known from API 31
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

    public static PendingIntent getActivityPendingIntent(int flags, Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, flags);
    }
}
