package unnamed;

/** Asks the screen for the code that the TV named code (its display name) now shows. */
public final class ShowPairingDialog implements PairingEvent {
    public final String code;

    public ShowPairingDialog(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowPairingDialog && code.equals(((ShowPairingDialog) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "ShowPairingDialog(code=" + code + ")";
    }
}
