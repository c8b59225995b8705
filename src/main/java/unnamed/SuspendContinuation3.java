/*
 * Keeps the state of a suspending NotificationDisplayer.continueWith call between suspensions. Its
 * public fields hold that call's working values, such as the payload, token, random source and
 * pending intent, so the call can resume where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.app.PendingIntent;

import java.security.SecureRandom;

import org.json.JSONObject;

public final class SuspendContinuation3 extends ContinuationImpl {

    public Object result;
    public int stateBits;

    public Integer retryCount;
    public PendingIntent pendingIntent;
    public ApiClient client;
    public JSONObject payload;
    public String token;
    public SecureRandom random;
    public boolean completed;
    public NotificationDisplayer flow;
    public NotificationGenerationJob session;
    public byte state;

    public final NotificationDisplayer owner;
    public PayloadHandler.Callback callback;

    public SuspendContinuation3(NotificationDisplayer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // stateBits intact; the stored result and this continuation are then handed back to
        // continueWith.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.continueWith(null, null, 0, this);
    }
}
