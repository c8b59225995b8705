/*
 * Continuation for NotificationLoader.load whose fields carry values between resumptions.
 * invokeSuspend stores the resumed result and sets the sign bit of label. It then calls outer.load
 * again with this continuation instead of a fresh one.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object first;
    public Object second;
    public String key;
    public FlowInput flow;
    public final NotificationLoader outer;
    public Notifier.Listener listener;
    public ArrayList items;
    public int index;
    public NotificationLoader receiver;
    public NotificationBuilder scope;

    public ResumeContinuation3(NotificationLoader outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return outer.load(null, this);
    }
}
