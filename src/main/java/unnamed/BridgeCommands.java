/*
 * Static helpers for a command bridge: one reads an ad size from JSON parameters, and the other
 * answers downloader commands by name with a FunctionOutcome. Ad size parsing reports any failure
 * to a tracker and returns null instead of throwing. The downloader handler only checks its inputs
 * and echoes them into the outcome's message and payload; it starts, pauses or cancels nothing
 * itself.
 */
package unnamed;
import kotlin.collections.MapsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public abstract class BridgeCommands {
   public static ads_mobile_sdk.g2 parseAdSize(JsonObject params) {
      try {
         int width = params.get("width").getAsInt();
         int height = params.get("height").getAsInt();
         JsonElement adaptiveObj = params.get("is_fluid_height");
         // is_fluid_height is optional, and a missing key means not adaptive.
         boolean isAdaptive = adaptiveObj != null ? adaptiveObj.getAsBoolean() : false;
         return new ads_mobile_sdk.g2(width, isAdaptive, height);
      } catch (Exception e) {
         ads_mobile_sdk.th3 tracker = ads_mobile_sdk.ji3.a();
         tracker.a(e);
         ArrayList messages = tracker.e().s;
         String message = e.getMessage();
         // Records the exception message, or the class name when the message is null, in the
         // tracker's message list.
         messages.add(message == null ? e.getClass().getName() : message);
         return null;
      }
   }

   public static FunctionOutcome handleDownloaderCommand(String functionName, LinkedHashMap<String, Object> data) {
      switch (functionName) {
         case "downloader.start_download":
            Object urlObj = data.get("url");
            String url = urlObj != null ? urlObj.toString() : null;
            // A missing url becomes empty, so the emptiness check below rejects it with code 2.
            if (url == null) {
               url = "";
            }
            if (StringUtils.isEmpty(url)) {
               return new FunctionOutcome(false, 2, "Download URL is required", null, 8);
            }
            Object filenameObj = data.get("filename");
            String filename = filenameObj != null ? filenameObj.toString() : null;
            // Without a filename, one is derived from the url so the message and payload always
            // carry a name.
            if (filename == null) {
               filename = StringUtils.substringAfterLast('/', url, url);
            }
            return new FunctionOutcome(true, 0, "Download queued for " + filename, MapsKt.mapOf(new kotlin.Pair("url", url), new kotlin.Pair("filename", filename)), 2);
         case "downloader.pause_download":
            Object idObj = data.get("downloadId");
            String downloadId = idObj != null ? idObj.toString() : null;
            // A missing downloadId defaults to "0"; pause, resume and cancel all share this
            // handling and differ only in their message text.
            if (downloadId == null) {
               downloadId = "0";
            }

            return new FunctionOutcome(true, 0, Errors.concat("Download #", downloadId, " paused"), Collections.singletonMap("downloadId", downloadId), 2);
         case "downloader.resume_download":
            Object idObj2 = data.get("downloadId");
            String id = idObj2 != null ? idObj2.toString() : null;
            if (id == null) {
               id = "0";
            }

            return new FunctionOutcome(true, 0, Errors.concat("Download #", id, " resumed"), Collections.singletonMap("downloadId", id), 2);
         case "downloader.cancel_download":
            Object idObj3 = data.get("downloadId");
            String id2 = idObj3 != null ? idObj3.toString() : null;
            if (id2 == null) {
               id2 = "0";
            }

            return new FunctionOutcome(true, 0, Errors.concat("Download #", id2, " cancelled"), Collections.singletonMap("downloadId", id2), 2);
         // Unknown function names fail with code 1, unlike the missing-url failure, which uses
         // code 2.
         default:
            return new FunctionOutcome(false, 1, "Unknown Downloader function: " + functionName, null, 8);
      }
   }
}
