package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParsable extends JsonObjectParser {
    /**
     * Implementations may propagate JSONException from the parsed object.
     */
    ModelFields parseFromJson(final JSONObject json) throws JSONException;
}
