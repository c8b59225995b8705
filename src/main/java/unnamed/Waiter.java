package unnamed;

public final class Waiter {
    /**
     * Created without recording a thread, unlike the no-argument constructor.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        FutureState.atomicHelper.putThread(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
