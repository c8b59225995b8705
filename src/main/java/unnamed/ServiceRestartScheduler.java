package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.List;

/**
 * Schedules a service to be started again after each of the given delays (milliseconds), with its
 * start action, through AlarmManager. Each delay gets its own request code (base + index).
 */
public final class ServiceRestartScheduler {
    private ServiceRestartScheduler() {
    }

    public static void scheduleRestart(Context context, Class<?> serviceClass, int requestCode, List delays) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (alarms == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        int index = 0;
        for (Object delay : delays) {
            Intent intent = new Intent(context, serviceClass).setAction("com.torlelio.superapp.action.start_service");
            PendingIntent pending = PendingIntent.getForegroundService(context, requestCode + index, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, now + ((Number) delay).longValue(), pending);
            index++;
        }
    }
}
