package unnamed;

/** The power mode the runtime's governor runs jobs in: QUIET saves resources, BOOST spends them. */
public enum PowerMode {
    QUIET,
    NORMAL,
    BOOST
}
