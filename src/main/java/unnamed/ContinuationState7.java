/*
 * Kotlin coroutine frame for SwitchAnimator.update. The fields keep that function's locals across
 * suspension points.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState7 extends ContinuationImpl {
    public Object value;
    public int labelBits;
    public BrowserBinding third;
    public ToolbarMenuController fourth;
    public SearchBinding fifth;
    public NativeAdManager sixth;
    public BrowserHolder pending;
    public StateOne first;
    public CoreManagers second;
    public Watcher seventh;
    public final SwitchAnimator owner;

    public ContinuationState7(SwitchAnimator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit tells update that it is resuming this frame rather than starting a
        // new call. That is why null is passed for its first two arguments: their state is
        // restored from these fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
