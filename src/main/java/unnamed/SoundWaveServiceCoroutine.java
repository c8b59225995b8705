/*
 * Continuation that stores the state of a suspended reapplyVirtualCurve call on the sound wave
 * service and, when resumed, re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.media.audiofx.Equalizer;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

public final class SoundWaveServiceCoroutine extends ContinuationImpl {
    public final SoundWaveService boundService;
    public Object result;
    public int resultFlags;
    public AudioEffects effects;
    public SoundWaveService backupService;
    public SoundWaveService currentService;
    public Equalizer backupEqualizer;
    public Equalizer equalizer;
    public int index;
    public int count;
    public int stepIndex;

    public SoundWaveServiceCoroutine(SoundWaveService soundWaveService, ContinuationImpl se) {
        super(se);
        this.boundService = soundWaveService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resultFlags marks, in the Kotlin suspend-function convention,
        // that this is a resumed call rather than a fresh one.
        this.resultFlags |= Integer.MIN_VALUE;
        int i = SoundWaveService.ZERO_VALUE;
        return this.boundService.reapplyVirtualCurve(this);
    }

}
