package unnamed;

/** A two-argument action (a client call run with its completion source). */
public interface BiConsumerAction {
    void accept(Object first, Object second);
}
