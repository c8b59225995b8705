package unnamed;

/**
 * Listener type NoOpImpl implements with nothing added, so it declares no abstract member;
 * PlaybackControl.setListener, EmptyCallbacks and SwitchLambda only pass it along.
 */
public interface Listener {
}
