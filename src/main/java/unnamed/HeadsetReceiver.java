package unnamed;
import unnamed.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

/**
 * Reacts to two audio broadcasts; any other action is ignored.
 */
public final class HeadsetReceiver extends BroadcastReceiver {
    public final SoundWaveService service;
    public final sf1 dispatcher;
    public final CoroutineScopeHolder scope;
    public final NoisyAudioHandler onNoisy;

    public HeadsetReceiver(SoundWaveService soundWaveService, sf1 dispatcher, CoroutineScopeHolder coroutineScopeHolder, LazyServiceProvider provider, NoisyAudioHandler handler) {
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
            // AUDIO_BECOMING_NOISY is sent when output is about to move to the speaker, for
            // example when headphones are unplugged.
            this.onNoisy.invoke();
        } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.HEADSET_PLUG") && intent.getIntExtra("state", -1) == 1) {
            SuspendTask task = new SuspendTask(this, context, null, (byte) 12);
            // The work runs as a suspend task on the given dispatcher, not inside onReceive.
            CoroutineLauncher.launch(this.service, this.dispatcher, null, task, 2);
        }
    }
}
