// Stand-in for ads_mobile_sdk.wt0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// response of the ad services the SDK binds to, as it comes over a parcel. Only the members this app's code uses; the
// ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class wt0 implements Parcelable {
    public static final Parcelable.Creator<wt0> CREATOR = new Parcelable.Creator<wt0>() {
        @Override
        public wt0 createFromParcel(Parcel in) {
            wt0 r = new wt0();
            r.c = in.createByteArray();
            return r;
        }

        @Override
        public wt0[] newArray(int size) {
            return new wt0[size];
        }
    };

    public pd b;
    public byte[] c;

    /** Checks the response is complete. */
    public void a() {
        if (b == null) throw new IllegalStateException("Response has no message");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(c);
    }
}
