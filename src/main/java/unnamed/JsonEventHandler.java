/*
 * Receiver of named JSON events that also supplies an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonEventHandler {
   Executor getExecutor();

   boolean onEvent(String event, JSONObject message);
}
