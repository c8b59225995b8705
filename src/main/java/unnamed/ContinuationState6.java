/*
 * Suspension state for ActivityHelper.processItems. The public fields hold that method's values
 * across suspension points, and invokeSuspend stores the resumed value and re-enters processItems
 * with this same object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Continuation for ActivityHelper.processItems.
 */
public final class ContinuationState6 extends ResumableContinuation {

    public final ActivityHelper owner;

    public ContinuationState6(ActivityHelper owner, ResumableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Values kept across suspension points
    public int cameraId;
    public int launchFormatIndex;
    public int selectedResolutionIndex;
    public long downloadId;
    public Object result;
    public int label;
    public Collection collection;
    public Iterator iterator;
    public String packageName;
    public String appLabel;
    public String version;
    public int retryCount;
    public int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label before re-entering, leaving its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.processItems(this);
    }
}
