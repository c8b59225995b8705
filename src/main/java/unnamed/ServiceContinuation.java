package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

public final class ServiceContinuation extends ContinuationImpl {
    // Reference back to the parent service class holding the primary coroutine function
    public final SoundWaveService service;

    // Storage cell for capturing the result of the suspended coroutine function
    public Object result;

    // State machine label of the suspended call
    public int label;

    public ServiceContinuation(SoundWaveService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Capture the incoming result from the suspended sub-task
        this.result = result;

        this.label |= Integer.MIN_VALUE;

        // Execute the parent coroutine method
        int flags = SoundWaveService.ZERO_VALUE;
        return service.readBassState(this);
    }
}
