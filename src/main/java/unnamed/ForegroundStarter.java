package unnamed;

/** Enters and leaves the foreground once each: the start call, the stop call, and whether the service is in the foreground. */
public final class ForegroundStarter {
    public final Object startAction;
    public final Object stopAction;
    public volatile boolean started;

    public ForegroundStarter(ForegroundStartMethod startAction, GameCallback stopAction) {
        this.startAction = startAction;
        this.stopAction = stopAction;
    }
}
