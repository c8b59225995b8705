package unnamed;

/** A value SuspendChainState keeps across a suspension; nothing there calls a member on it. */
public interface MenuAction {
}
