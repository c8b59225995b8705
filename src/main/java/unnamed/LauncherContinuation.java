/*
 * Coroutine continuation for LauncherActivity.resolveLaunchDestination that keeps its intermediate
 * values in these fields between suspensions, so the method can resume where it left off.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Intent;

import com.torlelio.superapp.app.LauncherActivity;

public final class LauncherContinuation extends ContinuationImpl {
    public final LauncherActivity activity;
    public boolean finished;
    public Intent intent;
    public boolean launching;
    public Object result;
    public UrlProvider state;
    public int label;

    public LauncherContinuation(LauncherActivity launcherActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = launcherActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so resolveLaunchDestination reuses this
        // continuation instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        int i = LauncherActivity.DEFAULT_CODE;
        // The first argument is null because the method reads its saved state from this
        // continuation.
        return this.activity.resolveLaunchDestination(null, this);
    }
}
