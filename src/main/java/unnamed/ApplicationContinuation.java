/*
 * Carries the locals of owner.refreshDownloadNotifications across suspensions; invokeSuspend
 * stores the resumed value and re-enters that method with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.app.Application;

import java.util.List;

public final class ApplicationContinuation extends ContinuationImpl {
   public DownloadDao repository;
   public Application application;
   public AppHelper flow;
   public List items;
   public int index;
   public Object pendingResult;
   public int label;
   public Object result;
   public final CompatHelper2 owner;

   public ApplicationContinuation(CompatHelper2 owner, ContinuationImpl parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its low bits, which hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshDownloadNotifications(null, this);
   }
}
