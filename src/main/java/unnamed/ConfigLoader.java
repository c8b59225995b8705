/*
 * Callback that takes a JSON object, reads three string fields from it, builds a project
 * configuration and stores it in the holder given at construction, then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ConfigLoader extends Lambda implements Function1 {
   public final ValueHolder4 holder;

   public ConfigLoader(ValueHolder4 vh) {
      super(1);
      this.holder = vh;
   }

   @Override
   public final Object invoke(Object o) {
      JSONObject json = (JSONObject) o;
      String apiKey = Camera2World.readString("api_key", json);
      String appId = Camera2World.readString("app_id", json);
      String projectId = Camera2World.readString("project_id", json);
      // The constructor takes the values as project id, app id, api key, which is the reverse of
      // the order they are read in.
      ProjectConfig config = new ProjectConfig(projectId, appId, apiKey);
      this.holder.value = config;
      return Unit.INSTANCE;
   }
}
