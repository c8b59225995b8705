/*
 * Holds the suspended state of Dispatchers2.process between resumptions. The fields carry its
 * locals across suspension points, and resuming calls process again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.app.Activity;

public final class ActivityContinuation2 extends ContinuationImpl {
    public long startMillis;
    public long endMillis;
    public long deadlineMillis;
    public boolean cancelled;
    public final Dispatchers2 owner;
    public PremiumLicenseManager pending;
    public Activity activity;
    public Object result;
    public int label;

    public ActivityContinuation2(Dispatchers2 slotTable, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = slotTable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells process that it is being resumed with this
        // continuation rather than called afresh, so it continues from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
