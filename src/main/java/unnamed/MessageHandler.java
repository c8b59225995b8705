/*
 * Defines a tagged handler for JSON messages keyed by an id, which can also be cancelled.
 */
package unnamed;

import org.json.JSONObject;

public interface MessageHandler {
    String getTag();

    void handle(String arrayId, JSONObject message);

    void cancel();
}
