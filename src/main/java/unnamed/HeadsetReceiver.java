/*
 * Handles two audio broadcasts for SoundWaveService. AUDIO_BECOMING_NOISY runs the onNoisy
 * callback synchronously, and a HEADSET_PLUG intent reporting a connection launches a coroutine
 * task on the given dispatcher. All other intents are ignored.
 */
package unnamed;
import unnamed.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

public final class HeadsetReceiver extends BroadcastReceiver {
    public final SoundWaveService service;
    public final CoroutineDispatcher dispatcher;
    public final Function0 scope;
    public final Function0 onNoisy;

    public HeadsetReceiver(SoundWaveService soundWaveService, CoroutineDispatcher dispatcher, Function0 coroutineScopeHolder, Function0 provider, Function0 handler) {
        dispatcher.getClass();
        this.service = soundWaveService;
        this.dispatcher = dispatcher;
        this.scope = coroutineScopeHolder;
        this.onNoisy = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "android.media.AUDIO_BECOMING_NOISY")) {
            this.onNoisy.invoke();
        } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.HEADSET_PLUG") && intent.getIntExtra("state", -1) == 1) {
            // The state extra defaults to -1 when absent, so only an explicit value of 1 starts
            // the task. Any other value, such as an unplug, does nothing.
            MultiTaskContinuation task = new MultiTaskContinuation(this, context, null, (byte) 12);
            CoroutineLauncher.launch(this.service, this.dispatcher, null, task, 2);
        }
    }
}
