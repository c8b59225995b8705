package unnamed;

public final class StateMachineContinuation3 extends BaseContinuation {
    public final SdkFeatureClient owner;
    public int labelState;
    public Object result;

    public StateMachineContinuation3(SdkFeatureClient capturedInstance, SuspendCallback continuation) {
        this.owner = capturedInstance;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelState |= Integer.MIN_VALUE;
        return owner.fetchFeatureConfig(null, null, null, this);
    }
}
