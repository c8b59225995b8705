// Stand-in for ads_mobile_sdk.hv, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's parsed ad response. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import com.google.gson.JsonObject;
import java.util.List;

public class hv {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final JsonObject e;
    public final JsonObject f;
    public final mp g;
    public final String h;
    public final JsonObject i;
    public final boolean j;
    public final long k;
    public final int l;
    public final List<?> m;
    public final long n;
    public final long o;
    public final int p;
    public final JsonObject q;
    public final String r;
    public final boolean s;
    public final JsonObject t;
    public final boolean u;

    public hv(String adapterResponseReplacementKey, String adRequestPostBody, String adRequestUrl, String adResponseBody,
            JsonObject adResponseHeaders, JsonObject biddingData, mp publicError, String gwsQueryId,
            JsonObject inspectorAdTransactionExtras, boolean isIdless, long latency, int maxParallelRenderers, List<?> noFillUrls,
            long refreshInterval, long refreshDelay, int responseCode, JsonObject responseInfoExtras,
            String analyticsQueryAdEventId, boolean isPersistentAdEnabled, JsonObject throttleConfiguration,
            boolean isCrossProcessAdEnabled) {
        this.a = adapterResponseReplacementKey;
        this.b = adRequestPostBody;
        this.c = adRequestUrl;
        this.d = adResponseBody;
        this.e = adResponseHeaders;
        this.f = biddingData;
        this.g = publicError;
        this.h = gwsQueryId;
        this.i = inspectorAdTransactionExtras;
        this.j = isIdless;
        this.k = latency;
        this.l = maxParallelRenderers;
        this.m = noFillUrls;
        this.n = refreshInterval;
        this.o = refreshDelay;
        this.p = responseCode;
        this.q = responseInfoExtras;
        this.r = analyticsQueryAdEventId;
        this.s = isPersistentAdEnabled;
        this.t = throttleConfiguration;
        this.u = isCrossProcessAdEnabled;
    }
}
