/*
 * Suspension frame for WallpaperController.selectResource that holds locals such as step and
 * pending. On resume it stores the result, sets labelState's sign bit and re-enters selectResource
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
    public final WallpaperController owner;
    public int labelState;
    public Object result;
    public int step;
    public BrowserSettings pending;

    public LoopContinuation(WallpaperController capturedInstance, ContinuationImpl continuation) {
        super(continuation);
        this.owner = capturedInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelState |= Integer.MIN_VALUE;
        return owner.selectResource(0, this);
    }
}
