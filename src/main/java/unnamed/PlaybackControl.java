/*
 * Player contract: event handling, a listener, mute, looping and stop.
 */
package unnamed;

public interface PlaybackControl {
    boolean handleEvent(Item item, PresenterState state);

    void setListener(Listener listener);

    void setMuted(boolean muted);

    void setLooping(boolean looping);

    void stop();
}
