// Stand-in for ads_mobile_sdk.v03, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's settings of click protection. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.Collections;
import java.util.List;

public class v03 {
    public final String a;
    public final String b;
    public final boolean c;
    public final boolean d;
    public final List<?> e;

    public v03(String clickString, String reportUrl, boolean nonMaliciousReportingEnabled, boolean protectionEnabled, List<?> allowedHeaders) {
        this.a = clickString;
        this.b = reportUrl;
        this.c = nonMaliciousReportingEnabled;
        this.d = protectionEnabled;
        this.e = allowedHeaders;
    }

    public v03() {
        this("", "", false, false, Collections.emptyList());
    }
}
