// Stand-in for ads_mobile_sdk.d33, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK ad request and its response. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class d33 {
    public Response b = new Response();

    public static final class Response {
        /** The raw JSON of the response, if any. */
        public String d;
    }
}
