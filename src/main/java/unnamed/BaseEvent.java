package unnamed;

/**
 * An event's type and one-line summary; StatusEvent adds a code, a timestamp and detail text.
 */
public abstract class BaseEvent {
    public final int type;
    public final String summary;

    public BaseEvent(int type, String summary) {
        this.type = type;
        this.summary = summary;
    }
}
