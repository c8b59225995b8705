package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small functions over an owner, by kind. No kind has a body written yet (BrowserSheetActionHandler's
 * kind 22, the capture sheet's result, waits on its sheet); they give null.
 */
public final class ActivityCallback implements Function1, kotlin.jvm.functions.Function0 {
    public final Object target;
    public final byte kind;

    public ActivityCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Play Billing's in-app message result receiver (ServiceCallable kind 4, shell): the activity,
     * held weakly, and the billing client's receiver. Billing is never connected here, so nothing
     * calls it back; invoke gives null.
     */
    public ActivityCallback(java.lang.ref.WeakReference activity, Object receiver) {
        this.target = activity;
        this.kind = -1;
        this.receiver = receiver;
    }

    /**
     * The mode ActivityStartupCheck shows the start-up promotion in (AppComponent.Promotions.show); its kind
     * has no body either (written from that one call).
     */
    public static final ActivityCallback LIVE = new ActivityCallback(null, (byte) 0);

    /** The billing receiver of the in-app message form; null for the other kinds. */
    public Object receiver;

    @Override
    public final Object invoke(Object value) {
        return null;
    }

    /** The no-argument form (kind 22 is handed to the clear-data dialog as its onCleared): null as well. */
    @Override
    public final Object invoke() {
        return null;
    }
}
