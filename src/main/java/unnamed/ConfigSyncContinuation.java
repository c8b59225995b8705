/*
 * Holds the suspension state of HealthScoreManager.runProvider: a key, a key set, the resume
 * result and a label, kept across a suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class ConfigSyncContinuation extends ContinuationImpl {
    public String key;
    public Set keys;
    public Object result;
    public int label;
    public final HealthScoreManager manager;

    public ConfigSyncContinuation(HealthScoreManager healthScoreManager, ContinuationImpl completion) {
        super(completion);
        this.manager = healthScoreManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label before re-entering runProvider with this object marks the
        // call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.runProvider(null, null, null, this);
    }
}
