/*
 * Saved state for a suspended withLock call: the lock block, its target, the open resource, the
 * held file lock and spilled counters, which invokeSuspend hands back to the owner on resume.
 */
package unnamed;

import java.io.Closeable;
import java.nio.channels.FileLock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockedFileContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public UnaryCallback block;
   public LockTarget target;
   public Closeable resource;
   public FileLock fileLock;
   public int spilledFlag;
   public int spilledMode;
   public int spilledCount;
   public final LockedFileAccess owner;

    public LockedFileContinuation(LockedFileAccess owner, Continuation completion) {
      super(completion);
      this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label to flag this call as a re-entry rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.owner.withLock(null, this);
   }
}
