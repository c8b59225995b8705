/*
 * Resumption frame for SoundWaveController.update. The result is saved, the sign bit of label
 * marks resumption, and update is re-entered with null arguments and this frame so it can
 * continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SoundWaveSuspendContinuation extends ContinuationImpl {

    public final SoundWaveController owner;
    public int label;
    public Object result;

    public SoundWaveSuspendContinuation(SoundWaveController owner, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
