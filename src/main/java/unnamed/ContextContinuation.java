/*
 * Resumption record for LauncherManager.refreshLaunchers: invokeSuspend saves the resumed value,
 * sets label's sign bit to mark a resumption, and re-enters refreshLaunchers with a null argument
 * and this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final LauncherManager parent;

    public ContextContinuation(LauncherManager parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.parent.refreshLaunchers(null, this);
    }
}
