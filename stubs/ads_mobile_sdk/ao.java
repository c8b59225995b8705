// Stand-in for ads_mobile_sdk.ao, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the value types of the SDK's flags (how a flag's stored value is read). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ao {
    public static final ao a = new ao("boolean");
    public static final ao a$1 = new ao("long");
    public static final ao a$2 = new ao("duration");
    public static final ao a$4 = new ao("string");
    public static final ao a$5 = new ao("boolean");
    public static final ao a$11 = new ao("int");
    public static final ao a$14 = new ao("string list");

    public final String kind;

    public ao(String kind) {
        this.kind = kind;
    }
}
