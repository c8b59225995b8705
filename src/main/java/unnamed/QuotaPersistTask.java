package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The save of the daily AI quota (IntelligenceManager.scheduleSave; a newer save cancels a pending one): the
 * tracker writes its snapshot when it has unsaved changes (UsageTracker.persistIfDirty). The deferred form
 * (saveQuota flags without bit 2) waits first; how long shows nowhere, so it is not written: every save the
 * tree asks for is immediate (flags 3).
 */
public final class QuotaPersistTask implements Function2<Object, Object, Object> {
    public final boolean deferred;
    public final UsageTracker tracker;

    public QuotaPersistTask(boolean deferred, UsageTracker tracker, Continuation continuation) {
        this.deferred = deferred;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.deferred) {
            throw new IllegalStateException("the deferred quota save is not written");
        }
        this.tracker.persistIfDirty();
        return Unit.INSTANCE;
    }
}
