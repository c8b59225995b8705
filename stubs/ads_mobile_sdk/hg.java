// Stand-in for ads_mobile_sdk.hg, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// certificate with its encoded bytes. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.security.cert.X509Certificate;

public class hg {
    public final X509Certificate a;
    public final byte[] b;

    public hg(X509Certificate certificate, byte[] encoded) {
        this.a = certificate;
        this.b = encoded;
    }
}
