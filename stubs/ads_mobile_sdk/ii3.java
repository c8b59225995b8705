// Stand-in for ads_mobile_sdk.ii3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// thread's CPU time at a point. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ii3 {
    public final long a;

    public ii3(long cpuTimeMillis) {
        this.a = cpuTimeMillis;
    }
}
