/*
 * Runs one of two deferred steps chosen by kind, and both return Unit.INSTANCE. Kind 1 passes the
 * stored flag to an optional Function1. Kind 2 finishes the gate's activity only when the flag is
 * true.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.database.SQLException;

public final class DeferredAction implements Action {
   public final byte kind;
   public final boolean deferTranscriptCleanup;
   /**
    * Holds a Function1 for kind 1 or a LockedFolderGate for kind 2; invoke casts it by kind, so a
    * mismatched object throws ClassCastException.
    */
   public final Object dataManager;

   /**
    * Fixes kind to 2, so the stored object must be the gate.
    */
   public DeferredAction(boolean deferTranscriptCleanup, LockedFolderGate gate) {
      this.kind = 2;
      this.deferTranscriptCleanup = deferTranscriptCleanup;
      this.dataManager = gate;
   }

   public DeferredAction(Object dataManager, boolean deferTranscriptCleanup, byte kind) {
      this.kind = kind;
      this.dataManager = dataManager;
      this.deferTranscriptCleanup = deferTranscriptCleanup;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 1: {
            Function1 callback = (Function1) this.dataManager;
            boolean flag = this.deferTranscriptCleanup;
            // A null callback is allowed and simply skipped.
            if (callback != null) {
               callback.invoke(flag);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            boolean flag = this.deferTranscriptCleanup;
            LockedFolderGate gate = (LockedFolderGate) this.dataManager;
            if (flag) {
               gate.activity.finish();
            }

            return Unit.INSTANCE;
         }
         default:
            // Kinds 0 and 3+ (Room's pool time-out report, the frame-gen restart flag) are in DeferredActionKinds,
            // out of the build: nothing builds them (the only callers, in LockedFolderGate, make kind 2).
            throw new IllegalStateException("DeferredAction kind " + this.kind);
      }
   }
}
