/*
 * Resumption object for SoundWaveService.readDisplayState. It stores the value it is resumed with,
 * sets the sign bit of label and calls readDisplayState again with itself, so the service can
 * continue its suspended read.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

public final class SoundWaveContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final SoundWaveService this$0;
    
    public SoundWaveContinuation(final SoundWaveService this$0, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final int defaultId = SoundWaveService.ZERO_VALUE;
        return this.this$0.readDisplayState(this);
    }
}
