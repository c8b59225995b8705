/*
 * Executor whose target depends on the opcode. Opcode 0 posts each task to an Android Handler. Any
 * other opcode wraps the task in a DispatchingRunnable and runs it on the ExecutorHolder's
 * delegate executor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
   public final byte opcode;
   public final Object target;

   public TaskExecutor(Object target, byte opcode) {
      this.opcode = opcode;
      this.target = target;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.opcode) {
      case 0:
         ((Handler)this.target).post(runnable);
         return;
      default:
         ExecutorHolder holder = (ExecutorHolder)this.target;
         holder.delegate.execute(new DispatchingRunnable(holder, runnable, (byte)8));
         return;
      }
   }
}
