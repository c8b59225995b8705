package unnamed;

/** The target ResumeState keeps between resumptions; nothing calls a member on it. */
public interface ResumeTarget {
}
