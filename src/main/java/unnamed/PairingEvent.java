package unnamed;

/** One-off things the D-pad screen shows: the pairing-code dialog or a message. */
public interface PairingEvent {
}
