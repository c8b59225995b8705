package com.torlelio.superapp.features.gamebooster.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import unnamed.ArrayUtils;
import unnamed.BootActions;

public final class GameBoosterBootReceiver extends BroadcastReceiver {
    /** Delays (ms) after which an unexpectedly destroyed game-mode service is started again. */
    public static final List retryDelaysMillis = ArrayUtils.listOf(new Long[]{15000L, 60000L});

    public GameBoosterBootReceiver() {
        super();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only actions listed in BootActions.actions pass this check. All other broadcasts
        // are ignored.
        if(BootActions.actions.contains(intent.getAction())) {
            intent.getAction();
        }
    }
}
