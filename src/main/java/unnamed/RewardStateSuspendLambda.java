/*
 * Suspend lambda with two variants chosen by kind, each writing the fixed timestamp as a Long into
 * the receiver it was bound to. Kind 0 uses source itself as the key; kind 1 uses the fetchedAtKey
 * of a RemoteConfigStore source. invoke binds a fresh copy to its first argument through create,
 * runs invokeSuspend on it, and returns the unit value without using that result.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class RewardStateSuspendLambda extends hu7 implements y53 {
    /**
     * Set only on copies made by create; an instance built straight from the constructor leaves it
     * null, and invokeSuspend would then fail at its getClass check.
     */
    public Object receiver;
    public final Object source;
    public final long timestamp;
    public final byte kind;

    public RewardStateSuspendLambda(Object source, long timestamp, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object source = this.source;
        // The cast checks the variant: kind 0 needs a y16 source and any other kind a
        // RemoteConfigStore, or a ClassCastException is thrown here.
        switch (kind) {
            case 0: {
                RewardStateSuspendLambda lambda = new RewardStateSuspendLambda((y16) source, this.timestamp, continuation, (byte) 0);
                lambda.receiver = value;
                return lambda;
            }
            default: {
                RewardStateSuspendLambda lambda = new RewardStateSuspendLambda((RemoteConfigStore) source, this.timestamp, continuation, (byte) 1);
                lambda.receiver = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte kind = this.kind;
        hd8 unit = hd8.a;
        // The first argument is cast to q55 before create, so a receiver of the wrong type fails
        // here rather than inside invokeSuspend.
        q55 preferences = (q55) value;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0: {
                ((RewardStateSuspendLambda) create(preferences, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((RewardStateSuspendLambda) create(preferences, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        hd8 unit = hd8.a;
        long timestamp = this.timestamp;
        Object source = this.source;
        q55 preferences = (q55) this.receiver;
        switch (kind) {
            case 0: {
                uq6.x(result);
                y16 key = (y16) source;
                // The timestamp fixed at construction is written, not the current time, so
                // repeated runs store the same value.
                Long value = new Long(timestamp);
                preferences.getClass();
                preferences.f(key, value);
                return unit;
            }
            default: {
                uq6.x(result);
                // fetchedAtKey is read from the store on each run, so whatever key it holds at
                // that moment is used.
                y16 key = (y16) ((RemoteConfigStore) source).fetchedAtKey;
                Long value = new Long(timestamp);
                preferences.getClass();
                preferences.f(key, value);
                return unit;
            }
        }
    }
}
