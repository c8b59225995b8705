// Stand-in for ads_mobile_sdk.AdHolder, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// holds the session of a loaded ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class AdHolder {
    private Object session;

    @SuppressWarnings("unchecked")
    public synchronized <T> T getSession() {
        return (T) session;
    }

    public synchronized void setSession(Object session) {
        this.session = session;
    }
}
