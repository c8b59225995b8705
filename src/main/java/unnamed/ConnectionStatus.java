package unnamed;

/** The runtime bootstrap status (ConnectionStates): its stage, the error if it failed, and whether it finished. */
public final class ConnectionStatus {
    public final String stage;
    public final String error;
    public final boolean finished;

    public ConnectionStatus(String stage, String error, boolean finished) {
        this.stage = stage;
        this.error = error;
        this.finished = finished;
    }
}
