package unnamed;

import com.torlelio.superapp.app.base.BaseActivity;

public final class ActivityContinuation extends se1 {
   public final BaseActivity activity;
   public Object result;
   public int label;

   public ActivityContinuation(BaseActivity activity, se1 completion) {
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
