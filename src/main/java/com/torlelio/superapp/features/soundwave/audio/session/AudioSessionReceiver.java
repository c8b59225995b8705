/*
 * Tracks which audio session is open for effect control. An open broadcast with a valid session id
 * stores that id and the sender package in the shared sessionState flow and emits it on
 * sessionEvents. A close broadcast matching the stored id or package resets both to the empty
 * value. Broadcasts without an action, and any other actions, are ignored.
 */
package com.torlelio.superapp.features.soundwave.audio.session;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AudioSessionInfo;
import unnamed.CoroutineIntrinsics;

public final class AudioSessionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing session extra reads as -1, the same id the empty state uses.
        int audioSession = intent.getIntExtra("android.media.extra.AUDIO_SESSION", -1);
        String packageName = intent.getStringExtra("android.media.extra.PACKAGE_NAME");

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION -> {
                if (audioSession != -1) {
                    AudioSessionInfo newStatus = new AudioSessionInfo(audioSession, packageName);

                    MutableStateFlow stateFlow = CoroutineIntrinsics.sessionState;
                    stateFlow.setValue(newStatus);
                    CoroutineIntrinsics.sessionEvents.tryEmit(newStatus);
                }
                break;
            }
            case AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION -> {
                MutableStateFlow stateFlow = CoroutineIntrinsics.sessionState;
                AudioSessionInfo current = (AudioSessionInfo) stateFlow.getValue();

                boolean idMatches      = current.sessionId == audioSession;
                // A null package never matches, but the id alone can. If the state is already
                // empty and the close broadcast has no session extra, both ids are -1, so the
                // empty value is set and emitted again.
                boolean packageMatches = packageName != null && Intrinsics.areEqual(current.packageName, packageName);

                if (idMatches || packageMatches) {
                    // Reset to the empty session: id -1 and no package.
                    AudioSessionInfo cleared = new AudioSessionInfo(-1, null);
                    stateFlow.setValue(cleared);

                    // Mirror the reset to the session event stream.
                    CoroutineIntrinsics.sessionEvents.tryEmit(cleared);
                }
                break;
            }
        }
    }
}
