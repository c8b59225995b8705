package unnamed;

/** The value ResultListener2.onResult receives (DispatchTaskKinds pairs two of them); no member is called on it. */
public interface ResultValue {
}
