package unnamed;
import kotlin.Unit;

import android.database.SQLException;

/*
 * OUT OF THE BUILD (not in compile-list.txt). DeferredAction's kinds 0 and 3+ (its `default`), moved here unchanged:
 * kind 0 is Room's connection-pool time-out report (both pool dumps in the message, raised as SQLITE_BUSY), the
 * default kind sets the frame-generation stage runner's queued-restart flag and starts or stops the runner.
 * Nothing in the tree (compiled or not) constructs these kinds: DeferredAction's (Object, boolean, byte) constructor
 * has no caller; the only `new DeferredAction(` calls (LockedFolderGate) make kind 2. ConnectionPools, SqliteErrors
 * and FrameGenConfig are defined nowhere in the tree (Room 2.6.1 is served; the pools are Room 2.7's).
 */
public final class DeferredActionKinds implements Action {
   public final byte kind;
   public final boolean deferTranscriptCleanup;
   public final Object dataManager;

   public DeferredActionKinds(Object dataManager, boolean deferTranscriptCleanup, byte kind) {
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
