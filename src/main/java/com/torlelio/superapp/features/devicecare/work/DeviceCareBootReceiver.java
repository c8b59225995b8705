package com.torlelio.superapp.features.devicecare.work;
import kotlinx.coroutines.Dispatchers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import unnamed.FontCompat;
import unnamed.ArrayUtils;
import unnamed.BootActions;
import unnamed.BootRestoreJob;
import unnamed.CoroutineLauncher;

/**
 * Restores the Device Care services (reminders, incognito overlay) after a boot or an update;
 * any action outside BootActions.actions returns without work. The work is BootRestoreJob kind 0.
 */
public final class DeviceCareBootReceiver extends BroadcastReceiver {
    /**
     * Delays in milliseconds of the incognito restart retries, in order: 15 s, then 60 s.
     */
    public static final List bootRetryDelays = ArrayUtils.listOf(new Long[]{15000L, 60000L});

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (BootActions.actions.contains(intent.getAction())) {
            // goAsync keeps the broadcast alive until BootRestoreJob calls finish().
            PendingResult pendingResult = goAsync();
            CoroutineLauncher.launch(FontCompat.mainScope, Dispatchers.getIO(), null,
                    new BootRestoreJob(intent, context.getApplicationContext(), pendingResult, null, (byte) 0), 2);
        }
    }
}
