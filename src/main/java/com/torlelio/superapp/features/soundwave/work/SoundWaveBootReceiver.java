/*
 * Handles a broadcast only when its action is in BootActions.actions, by launching a
 * BootRestoreJob on the IO dispatcher from FontCompat.mainScope. goAsync keeps the broadcast open
 * after onReceive returns, so the job can run past it.
 */
package com.torlelio.superapp.features.soundwave.work;
import kotlinx.coroutines.Dispatchers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlelio.superapp.app.BaseApplication;

import java.util.List;
import java.util.Set;

import unnamed.FontCompat;
import unnamed.ArrayUtils;
import unnamed.BootActions;
import unnamed.BootRestoreJob;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;

public final class SoundWaveBootReceiver extends BroadcastReceiver {
    /**
     * Two retry delays in milliseconds: 15000 (15 s), then 60000 (1 min).
     */
    public static final List retryDelaysMillis = ArrayUtils.listOf(new Long[]{15000L, 60000L});

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The getClass calls act as null checks: a null context or intent throws
        // NullPointerException here.
        context.getClass();
        intent.getClass();
        Set actions = BootActions.actions;
        if (CollectionUtils.contains((Iterable) BootActions.actions, intent.getAction())) {
            // Swapped for the application context, which outlives this receiver call that the job
            // runs beyond.
            context = context.getApplicationContext();
            // The PendingResult goes to the job; by Android rules the broadcast stays open until
            // finish is called on it.
            PendingResult pendingResult = this.goAsync();
            BaseApplication app = BaseApplication.instance;
            CoroutineLauncher.launch(FontCompat.mainScope, Dispatchers.getIO(), null, new BootRestoreJob(intent, context, pendingResult, null, (byte) 1), 2);
        }

    }
}
