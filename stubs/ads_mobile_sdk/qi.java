// Stand-in for ads_mobile_sdk.qi, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's cached app settings: their JSON and version. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class qi {
    private String json = "";
    private int version;

    public String u() {
        return json;
    }

    public int v() {
        return version;
    }
}
