/*
 * Holds the suspended state of ActivityJsonHandler.handle between resumptions: the activity, JSON
 * payload, helper, last result and the state label.
 */
package unnamed;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONObject;

public final class ActivityJsonContinuation extends ContinuationImpl {

    public Activity activity;
    public JSONObject payload;
    public ActivityJsonHandler helper;
    public Object result;
    public int label;

    public final ActivityJsonHandler owner;

    public ActivityJsonContinuation(ActivityJsonHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark a resumption, then reenters handle with null arguments
        // so it continues from the state saved here.
        this.label |= 0x80000000;
        return this.owner.handle(null, null, this);
    }
}
