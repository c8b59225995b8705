// Stand-in for ads_mobile_sdk.y1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// enum of the SDK's protos, looked up by number. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.util.SparseArray;

public class y1 {
    public static final SparseArray<y1> c = new SparseArray<>();
}
