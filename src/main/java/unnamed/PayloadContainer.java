/*
 * Parcelable container for a header, two strings and four arrays. writeToParcel writes them as
 * fields numbered 1 to 7, between an opening and a closing call on to0. CREATOR, a PayloadCreator
 * of kind 3, builds instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadContainer extends BaseParcelable {
    public static final Parcelable.Creator<PayloadContainer> CREATOR = new PayloadCreator((byte) 3);
    public final PayloadHeader header;
    public final String title;
    public final String subtitle;
    public final PayloadEntry[] entries;
    public final PayloadItem[] items;
    public final String[] tags;
    public final PayloadExtra[] extras;

    public PayloadContainer(PayloadHeader header, String title, String subtitle, PayloadEntry[] entries, PayloadItem[] items, String[] tags, PayloadExtra[] extras) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.entries = entries;
        this.items = items;
        this.tags = tags;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by the opening call must be passed to the closing call at the end.
        // The field numbers 1 to 7 must match what the reading side in CREATOR expects.
        int beginHeader = to0.O(parcel, 20293);
        to0.H(parcel, 1, this.header, flags);
        to0.I(parcel, 2, this.title);
        to0.I(parcel, 3, this.subtitle);
        to0.K(parcel, 4, this.entries, flags);
        to0.K(parcel, 5, this.items, flags);
        to0.J(parcel, 6, this.tags);
        to0.K(parcel, 7, this.extras, flags);
        to0.P(parcel, beginHeader);
    }
}
