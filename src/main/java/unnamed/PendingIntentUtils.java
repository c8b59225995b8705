package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Provides backwards compatibility for flags used with {@link PendingIntent}. */
public abstract class PendingIntentUtils {

  /** @see PendingIntent#FLAG_MUTABLE */
  public static final int MUTABLE_FLAG =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;

  /**
   * Wrapper around {@link PendingIntent#getBroadcast(Context, int, Intent, int)} using request
   * code 0 and the given flags.
   */
  public static PendingIntent getBroadcastIntent(
      int flags, Context context, Intent intent) {
    // Request code is always 0, so intents that compare equal map to one PendingIntent, and the
    // flags decide how it is reused.
    return PendingIntent.getBroadcast(context, 0, intent, flags);
  }
}
