package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The save of a usage tracker other than the daily quota (IntelligenceManager.scheduleSave launches kind 3 on the
 * runtime scope): the tracker writes its snapshot when it has unsaved changes (UsageTracker.persistIfDirty).
 * Other kinds are written nowhere.
 */
public final class TrackerSaveTask implements Function2<Object, Object, Object> {
    public final UsageTracker tracker;
    public final byte kind;

    public TrackerSaveTask(UsageTracker tracker, Continuation continuation, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind != 3) {
            throw new IllegalStateException("TrackerSaveTask kind " + this.kind + " is not written");
        }
        this.tracker.persistIfDirty();
        return Unit.INSTANCE;
    }
}
