/*
 * Reports which URLs on the device some installed activity can open. parse reads a comma-separated
 * "urls" value, resolves an Intent for each entry through PackageManager, and records true or
 * false per entry in a JsonObject along with an optional ad_mid. It hands that object to
 * viewState.a under the name openableURLs. A suspended result from that call is returned unchanged
 * so the caller's coroutine can resume later; otherwise Unit is returned.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OpenableUrlsCollector implements ParsedValue {
    public OpenableUrlsCollector() {}

    @Override
    public final Object parse(ads_mobile_sdk.tx0 viewState, Map rawData, Continuation continuation) {
        String urlsString = (String) rawData.get("urls");
        Unit unit = Unit.INSTANCE;
        // A missing or empty urls value sends nothing to viewState and returns Unit after the
        // mu0.c call.
        if (urlsString == null || urlsString.length() == 0) {
            ads_mobile_sdk.mu0.c("", null);
            return unit;
        }

        List urlStrings = StringUtils.split(urlsString, new String[]{","}, 6);

        JsonObject configData = new JsonObject();

        PackageManager packageManager = viewState.getContext().getPackageManager();
        Iterator iterator = urlStrings.iterator();
        while (iterator.hasNext()) {
            String entry = (String) iterator.next();
            // Each entry is either "url" or "url;action": the first piece is trimmed into the URI,
            // and a missing action defaults to ACTION_VIEW.
            List list = StringUtils.split(entry, new String[]{";"}, 2);

            String url = StringUtils.trim((String) list.get(0)).toString();
            String action = list.size() > 1 ? StringUtils.trim((String) list.get(1)).toString() : "android.intent.action.VIEW";

            // resolveActivity with flag 65536 (MATCH_DEFAULT_ONLY) counts only activities
            // accepting the default category; no match stores false.
            Intent intent = new Intent(action, Uri.parse(url));

            // Keyed by the whole entry, including an optional ";action" part.
            configData.addProperty(entry, packageManager.resolveActivity(intent, 65536) != null);
        }

        String adMid = (String) rawData.get("ad_mid");
        // A blank ad_mid is left out of the reported object.
        if (adMid != null && !StringUtils.isBlank(adMid)) {
            configData.addProperty("ad_mid", adMid);
        }

        Object result = viewState.a(configData, "openableURLs", continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return unit;
    }

    @Override
    public final int size() {
        return 22;
    }

    // The argument is not used.
    public OpenableUrlsCollector(int ignored) {}
}
