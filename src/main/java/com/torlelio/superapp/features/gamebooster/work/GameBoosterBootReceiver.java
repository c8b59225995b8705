package com.torlelio.superapp.features.gamebooster.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BootActions;

public final class GameBoosterBootReceiver extends BroadcastReceiver {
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
