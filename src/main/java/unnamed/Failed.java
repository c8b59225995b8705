package unnamed;

/** The foreground service start failed with an error other than a denial. */
public final class Failed implements StartResult {
    public final Throwable cause;

    public Failed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Failed(cause=" + cause + ")";
    }
}
