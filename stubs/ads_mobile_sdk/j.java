// Stand-in for ads_mobile_sdk.j, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the list base of the SDK's shaded protobuf-lite (AbstractProtobufList). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.AbstractList;

public abstract class j extends AbstractList<Object> {
    /** Whether the list may still be changed. */
    public boolean a = true;
}
