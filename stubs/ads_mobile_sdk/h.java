// Stand-in for ads_mobile_sdk.h, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// background task of the SDK (AsyncTask) that sends a native ad's view hierarchy to its JavaScript. Only the members
// this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.os.AsyncTask;
import java.util.HashSet;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public abstract class h extends AsyncTask<Object, Void, Object> {
    public final ii b;
    public final HashSet<?> c;
    public final JSONObject d;
    public final long e;

    public h(ii state, HashSet<?> viewIds, JSONObject current, long version) {
        this.b = state;
        this.c = viewIds;
        this.d = current;
        this.e = version;
    }

    public void onPostExecute(String result) {
    }
}
