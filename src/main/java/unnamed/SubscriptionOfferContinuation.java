/*
 * Carries the state of a suspended loadOfferState call; result and label hold its resume point,
 * and the I$ and J$ slots hold saved int and long values.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;

public final class SubscriptionOfferContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public Object result;
    public int label;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public long J$5;
    public long J$6;

    public final SubscriptionOfferActivity this$0;

    public SubscriptionOfferContinuation(SubscriptionOfferActivity subscriptionOfferActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionOfferActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Storing the result and setting the sign bit of label marks the call as resumed before it
        // re-enters loadOfferState with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SubscriptionOfferActivity subscriptionOfferActivity = this.this$0;
        int i = SubscriptionOfferActivity.DEFAULT_INDEX;
        return subscriptionOfferActivity.loadOfferState(this);
    }
}
