package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A queued write of one effect switch to the effects repository (a suspend block for
 * ActionQueue.enqueue). Kinds: 1 bass, 2 clear bass (compressor), 5 mid bass (limiter),
 * 7 reverb, 9 virtualizer.
 */
public final class EffectsAction implements Function1 {
    public final ActionQueue queue;
    public final boolean enabled;
    public final byte kind;

    public EffectsAction(ActionQueue queue, boolean enabled, Continuation continuation, byte kind) {
        this.queue = queue;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        EffectsRepository repository = EffectsRepository.INSTANCE;
        switch (kind) {
            case 1:
                repository.setBassEnabled(enabled);
                break;
            case 2:
                repository.setCompressorEnabled(enabled);
                break;
            case 5:
                repository.setLimiterEnabled(enabled);
                break;
            case 7:
                repository.setReverbEnabled(enabled);
                break;
            case 9:
                repository.setVirtualizerEnabled(enabled);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
