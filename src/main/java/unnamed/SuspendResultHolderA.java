/*
 * Continuation that stores the resumed result and re-enters BrowserSettings.syncExitPopupSetting.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolderA extends ContinuationImpl {
    public final BrowserSettings owner;
    public int label;
    public Object result;

    public SuspendResultHolderA(BrowserSettings browserSettings, ContinuationImpl continuation) {
        super(continuation);
        this.owner = browserSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so the called method continues with this
        // continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncExitPopupSetting(this);
    }
}
