package unnamed;

import org.json.JSONObject;

/** Handles one JavaScript message an ad page posted: its "method" and "data". */
public interface JsMessageHandler {
    void handle(String method, JSONObject data);
}
