package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.database.SQLException;

/**
 * Runs one of four actions chosen by kind. The boolean and the object mean different things for
 * each kind.
 */
public final class DeferredAction implements Action {
   public final byte kind;
   public final boolean deferTranscriptCleanup;
   public final Object dataManager;

   /**
    * This constructor always creates kind 2, which finishes the gate's activity only when the flag
    * is set.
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
         case 0: {
            ConnectionPools pools = (ConnectionPools) this.dataManager;
            // The flag picks which role timed out, and both pool dumps go into the message.
            String role = this.deferTranscriptCleanup ? "reader" : "writer";
            StringBuilder builder = new StringBuilder();
            builder.append("Timed out attempting to acquire a " + role + " connection.");
            builder.append("\n\nWriter pool:\n");
            pools.b.d(builder);
            builder.append("Reader pool:");
            builder.append('\n');
            pools.a.d(builder);
            String message = builder.toString();

            try {
               SqliteErrors.r0(5, message);
               throw null;
            } catch (SQLException e) {
               e.printStackTrace();
               return Unit.INSTANCE;
            }
         }
         case 1: {
            Function1 callback = (Function1) this.dataManager;
            boolean flag = this.deferTranscriptCleanup;
            // A null callback makes this kind a no-op.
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
         default: {
            // For any other kind, the flag records a queued restart and the stage runner is
            // started or stopped to match it.
            FrameGenConfig config = (FrameGenConfig) this.dataManager;
            boolean queued = this.deferTranscriptCleanup;
            FragmentState state = config.state;
            state.restartQueued = queued;
            StageRunner stageRunner = state.stageRunner;
            if (queued) {
               stageRunner.start();
            } else {
               stageRunner.stop();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
