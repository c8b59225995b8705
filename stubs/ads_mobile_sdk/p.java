// Stand-in for ads_mobile_sdk.p, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's tracker of the process's activities. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public class p {
    public static final p f = new p();
    public boolean c;
    public final zj d = new zj();
    public boolean e;
}
