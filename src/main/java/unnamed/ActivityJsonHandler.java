package unnamed;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The owner whose suspending handle(activity, payload) ActivityJsonContinuation resumes (the continuation keeps an
 * Activity and a JSONObject). Only that member is named; no file holds its body, so it stands here as an interface.
 */
public interface ActivityJsonHandler {
    Object handle(Activity activity, JSONObject payload, Continuation continuation);
}
