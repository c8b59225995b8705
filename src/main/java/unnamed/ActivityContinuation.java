/*
 * Coroutine continuation that resumes BaseActivity.checkEntitlement: it records the incoming
 * result, sets the sign bit of label while keeping its lower bits, and calls checkEntitlement
 * again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.app.base.BaseActivity;

public final class ActivityContinuation extends ContinuationImpl {
   public final BaseActivity activity;
   public Object result;
   public int label;

   public ActivityContinuation(BaseActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.activity.checkEntitlement(this);
   }
}
