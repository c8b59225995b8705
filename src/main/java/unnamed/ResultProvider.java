package unnamed;

import android.app.Activity;
import org.json.JSONObject;

/** Works out a yes/no result for an activity from a JSON payload (JsonResultSaver stores it in a BooleanFlag). */
public interface ResultProvider {
    boolean a(Activity activity, JSONObject json);
}
