/*
 * Builds and posts the ongoing notification for the sound wave feature on the channel
 * persistent_notification_channel. createChannel registers that channel and reports success as a
 * boolean, logging any failure instead of throwing it. buildNotification makes an ongoing
 * notification whose tap opens SoundWaveActivity. showNotification posts that notification under
 * id 1001, but only when its flag is true. On Android 8 and later a notification is shown only on
 * an existing channel, so createChannel has to run before the first post.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

import np.NPFog;

public final class SoundWaveNotifier
{
    public final Context context;
    
    public SoundWaveNotifier(final Context context) {
        this.context = context;
    }
    
    /**
     * The title comes from a string resource and s becomes the body text. setOnlyAlertOnce means
     * that reposting under the same id updates the content without alerting again.
     */
    public final Notification buildNotification(final String s) {
        final Context ctx = context;
        final Intent intent = new Intent(ctx, SoundWaveActivity.class);
        intent.setFlags(268468224);
        final PendingIntent activity = PendingIntent.getActivity(ctx, 0, intent, 201326592);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx, "persistent_notification_channel");
        notificationBuilder.setContentTitle(ctx.getString(NPFog.d(2091191921)));
        notificationBuilder.setContentText(s);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
        notificationBuilder.setPriority(-1);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setContentIntent(activity);
        final Notification notification = notificationBuilder.build();
        notification.getClass();
        return notification;
    }
    
    /**
     * All of the channel creation runs inside a try. Success gives true. A Throwable becomes a
     * FailureResult, is logged under the tag SoundWaveServiceNotifications, and gives false.
     */
    public final boolean createChannel() {
        final Context context = this.context;
        final int nameId = NPFog.d(2091191927);
        Object result;
        try {
            final String string = context.getString(nameId);
            string.getClass();
            final String string2 = context.getString(NPFog.d(2091191926));
            string2.getClass();
            final NotificationChannel notificationChannel = new NotificationChannel("persistent_notification_channel", string, 2);
            notificationChannel.setDescription(string2);
            notificationChannel.setShowBadge(false);
            context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
            result = Boolean.TRUE;
        }
        catch (final Throwable t) {
            result = new FailureResult(t);
        }
        final Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.w("SoundWaveServiceNotifications", "createChannel: failed", error);
        }
        // The result is checked for FailureResult first, so a failed result is never cast to
        // Boolean.
        Boolean created = Boolean.FALSE;
        if (!(result instanceof FailureResult)) {
            created = (Boolean)result;
        }
        return created;
    }
    
    /**
     * When b is false nothing is posted. The fixed id 1001 means later calls replace the same
     * notification instead of adding new ones.
     */
    public final void showNotification(final String s, final boolean b) {
        if (!b) {
            return;
        }
        this.context.getSystemService(NotificationManager.class).notify(1001, this.buildNotification(s));
    }
}
