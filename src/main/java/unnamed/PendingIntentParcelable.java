package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends BaseParcelable {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new PendingIntentCreator((byte) 0);
    public final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is opened first and finished last, so its recorded length covers the pending
        // intent written as field 1.
        int headerStart = SharedHelpers.beginHeader(dest, 20293);
        SharedHelpers.writeParcelable(dest, 1, this.pendingIntent, flags);
        SharedHelpers.finishHeader(dest, headerStart);
    }
}
