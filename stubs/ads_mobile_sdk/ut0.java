// Stand-in for ads_mobile_sdk.ut0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// request to the ad services the SDK binds to. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class ut0 implements Parcelable {
    public final String a;
    public final int b;
    public final String c;

    public ut0(String key, int version, String fetchedAt) {
        this.a = key;
        this.b = version;
        this.c = fetchedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
        dest.writeString(c);
    }
}
