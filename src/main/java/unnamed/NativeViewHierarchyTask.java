/*
 * Background task that sends a JSON view hierarchy to registered WebViews only when it changed.
 * doInBackground compares the new JSON with the one kept in the shared state. It stores and
 * serializes the new JSON if it differs, and returns null otherwise. onPostExecute then sends the
 * string to each registry entry whose id is in the task's set and whose version permits it.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewHierarchyTask extends ads_mobile_sdk.h {
    public NativeViewHierarchyTask(ads_mobile_sdk.ii state, HashSet viewIds, JSONObject current, long currentVersion) {
        super(state, viewIds, current, currentVersion);
    }

    @Override
    public final Object doInBackground(Object[] args) {
        ads_mobile_sdk.ii state = this.b;
        JSONObject previous = (JSONObject) state.a;
        JSONObject current = this.d;
        // On a match the null result makes onPostExecute send nothing; state.a is replaced only on
        // a change, so the next task compares against the last snapshot sent.
        if (ads_mobile_sdk.c72.c(current, previous)) {
            return null;
        }
        state.a = current;
        return current.toString();
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Untyped bridge that casts the background result to String for the typed overload.
        onPostExecute((String) obj);
    }

    @Override
    public final void onPostExecute(String s) {
        if (!TextUtils.isEmpty(s)) {
            ads_mobile_sdk.n6 viewRegistry = ads_mobile_sdk.n6.c;
            if (viewRegistry != null) {
                for (Iterator iterator = Collections.unmodifiableCollection(viewRegistry.a).iterator(); iterator.hasNext();) {
                    ads_mobile_sdk.m6 entry = (ads_mobile_sdk.m6) iterator.next();
                    if (this.c.contains(entry.g)) {
                        ads_mobile_sdk.o6 holder = entry.d;
                        // Only holders whose version d is at most this task's version receive it;
                        // for example, a task at version 5 reaches a holder at 5 but not one at 6.
                        // holder.c is set to 2 before the call.
                        if (this.e >= holder.d) {
                            holder.c = 2;
                            ads_mobile_sdk.bn1.a.a((WebView) holder.b.get(), "setNativeViewHierarchy", s, holder.a);
                        }
                    }
                }
            }
        }
        // The superclass step runs even when the string was empty and nothing was sent.
        super.onPostExecute(s);
    }
}
