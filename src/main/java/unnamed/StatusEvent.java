/*
 * Event that adds a numeric code, a timestamp and detail text to BaseEvent's type and summary.
 */
package unnamed;

public final class StatusEvent extends BaseEvent {
  public final int code;
  public final long timestamp;
  public final String detail;

  public StatusEvent(int type, int code, long timestamp, String summary, String detail) {
    super(type, summary);
    this.code = code;
    this.timestamp = timestamp;
    this.detail = detail;
  }
}
