/*
 * Value object that holds only a camera executor; a bit in the constructor's flag mask can clear
 * it to null, and equality, hashing and the text form all depend on that one field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
   public final Executor cameraExecutor;

   public ThreadConfig(SerialExecutor executor, int flags) {
      SerialExecutor cameraExec = executor;
      // Bit 8 set drops the given executor; for example, flags 8 or 12 store null, while flags 4
      // keeps the executor.
      if ((flags & 8) != 0) {
         cameraExec = null;
      }

      this.cameraExecutor = cameraExec;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ThreadConfig) {
            ThreadConfig cfg = (ThreadConfig)o;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.cameraExecutor, cfg.cameraExecutor)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Executor executor = this.cameraExecutor;
      // Multiplies by 31 three times (29791 in all); a null executor hashes to 0.
      return (executor == null ? 0 : executor.hashCode()) * 31 * 31 * 31;
   }

   @Override
   public String toString() {
      return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.cameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
   }
}
