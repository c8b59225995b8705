/*
 * Parser contract that turns a JSONObject into a OneSignal Model and may throw JSONException.
 */
package unnamed;

import com.onesignal.common.modeling.Model;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParsable extends JsonObjectParser {
    Model parseFromJson(final JSONObject json) throws JSONException;
}
