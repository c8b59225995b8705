package unnamed;

/** A message for the D-pad screen's snackbar. */
public final class ErrorMessage implements PairingEvent {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorMessage && message.equals(((ErrorMessage) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorMessage(message=" + message + ")";
    }
}
