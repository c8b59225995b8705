/*
 * Coroutine continuation for LauncherManager.getLaunchIntent. It keeps packageName, activity, the
 * last result and a label between suspensions, and resumes by calling getLaunchIntent again with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.app.subscription.DebugPlusActivity;

public final class DebugPlusContinuation extends ContinuationImpl {
    public final LauncherManager owner;
    public String packageName;
    public DebugPlusActivity activity;
    public Object result;
    public int label;

    public DebugPlusContinuation(LauncherManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before re-entry, and the null arguments are passed because
        // the state travels in this object.
        this.label |= 0x80000000;
        return owner.getLaunchIntent(null, null, this);
    }
}
