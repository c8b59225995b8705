/*
 * Holds the suspended state of SoundWaveService.getEqualizerBands. On resume it saves the result,
 * sets the sign bit of label and calls getEqualizerBands with itself. The sign bit tells that call
 * it is resuming this frame rather than starting with a new one.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

public final class SoundWaveContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SoundWaveService service;

    public SoundWaveContinuation2(SoundWaveService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.getEqualizerBands(this);
    }
}
