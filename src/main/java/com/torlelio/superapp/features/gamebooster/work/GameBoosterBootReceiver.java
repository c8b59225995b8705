package com.torlelio.superapp.features.gamebooster.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BoosterBootActions;
import unnamed.CollectionUtils;

public final class GameBoosterBootReceiver extends BroadcastReceiver {
    public GameBoosterBootReceiver() {
        super();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only actions listed in BoosterBootActions.ACTIONS pass this check. All other broadcasts
        // are ignored.
        if(CollectionUtils.contains(BoosterBootActions.ACTIONS, intent.getAction())) {
            intent.getAction();
        }
    }
}
