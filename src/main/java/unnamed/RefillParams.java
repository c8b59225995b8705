/*
 * Bundles an enabled switch, a shared PipelineStats and several callbacks. Each operation invokes
 * enabled first and does nothing when it yields false; since enabled is read on every call, its
 * answer can change between calls. Counter updates synchronize on the stats object's lock field,
 * so increments made through these methods do not race each other.
 */
package unnamed;

public final class RefillParams {

    public final BooleanProvider enabled;

    public final PipelineStats state;

    public final LatencyTracker lock;

    public final StatsFunctionReference scheduler;

    public final ConfigSetter limitSetter;

    public final ControllerAction reporter;

    public final ConfigSetter logSink;

    public final ActionDispatcher dispatcher;

    public final ConfigSetter resetter;

    public final StateUpdater forwarder;

    public final ConfigSetter retrySetter;

    public final ActionDispatcher submitter;

    public RefillParams(
            BooleanProvider enabled,
            PipelineStats state,
            LatencyTracker lock,
            StatsFunctionReference scheduler,
            ConfigSetter limitSetter,
            ControllerAction reporter,
            ConfigSetter logSink,
            ActionDispatcher dispatcher,
            ConfigSetter resetter,
            StateUpdater forwarder,
            ConfigSetter retrySetter,
            ActionDispatcher submitter) {
        // Only state and lock are null-checked here; the other arguments are stored as given.
        state.getClass();
        lock.getClass();
        this.enabled = enabled;
        this.state = state;
        this.lock = lock;
        this.scheduler = scheduler;
        this.limitSetter = limitSetter;
        this.reporter = reporter;
        this.logSink = logSink;
        this.dispatcher = dispatcher;
        this.resetter = resetter;
        this.forwarder = forwarder;
        this.retrySetter = retrySetter;
        this.submitter = submitter;
    }

    public static void flushPending(RefillParams refill, AiStage stage, long timestamp) {
        if ((Boolean) refill.enabled.invoke()) {
            // Static form that takes the params explicitly; it records the stage at the given
            // timestamp, passing false, only while enabled.
            refill.state.stageTimings.record(stage, timestamp, false);
        }
    }

    public final void forward(FrameGenAdaptiveQuality gate, int state) {
        if ((Boolean) enabled.invoke()) {
            forwarder.invoke(gate, state);
        }
    }

    public final void incrementOpens() {
        if (!(Boolean) enabled.invoke()) {
            return;
        }
        PipelineStats state = this.state;
        // Locks state.lock, not this object's lock field; incrementOpens raises drawFailureCount.
        synchronized (state.lock) {
            state.drawFailureCount++;
        }
    }

    public final void log(String str) {
        // The null check runs before the enabled check, so a null message throws even while
        // disabled.
        str.getClass();
        if ((Boolean) enabled.invoke()) {
            logSink.invoke(str);
        }
    }

    public final void incrementLoads() {
        if (!(Boolean) enabled.invoke()) {
            return;
        }
        PipelineStats state = this.state;
        synchronized (state.lock) {
            // incrementLoads raises staleFrameCount, and incrementSkips below raises timeoutCount.
            state.staleFrameCount++;
        }
    }

    public final void incrementSkips() {
        if (!(Boolean) enabled.invoke()) {
            return;
        }
        PipelineStats state = this.state;
        synchronized (state.lock) {
            state.timeoutCount++;
        }
    }

    public final void submit(CaptureError update) {
        if ((Boolean) enabled.invoke()) {
            submitter.invoke(update);
        }
    }

    public final void incrementRetries() {
        if (!(Boolean) enabled.invoke()) {
            return;
        }
        PipelineStats state = this.state;
        synchronized (state.lock) {
            // incrementRetries raises reuseCount.
            state.reuseCount++;
        }
    }

    public final void setLimit(int limit) {
        if (!(Boolean) enabled.invoke()) {
            return;
        }
        PipelineStats state = this.state;
        synchronized (state.lock) {
            // Negative limits clamp to zero, e.g. -3 stores 0 and 7 stores 7; the value replaces
            // queueDepth instead of adding to it.
            state.queueDepth = limit < 0 ? 0 : limit;
        }
    }
}
