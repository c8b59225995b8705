/*
 * Continuation frame for the animate suspend function that keeps a view and a fraction across
 * suspension. On resumption it records the result, flags the label and calls animate again,
 * passing placeholder arguments and itself as the frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.view.View;

public final class ViewFadeContinuation extends ContinuationImpl {
   public View view;
   public float fraction;
   public Object result;
   public int label;
   public final ViewTransitions owner;

   public ViewFadeContinuation(ViewTransitions owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumption of the suspended call.
      label |= Integer.MIN_VALUE;
      return this.owner.animate(null, null, 0.0F, this);
   }
}
