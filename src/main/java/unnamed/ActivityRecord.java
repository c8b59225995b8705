/*
 * Parcelable record of an activity: its hashCode as the id, its canonical class name and its
 * launch intent. Equality compares all three fields, while the hash uses only the id, which stays
 * consistent because equal records always share an id. The record is written as three numbered
 * parcel fields through the to0 helpers, and a start position is reserved first and passed back at
 * the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityRecord extends d3 {

    public static final Parcelable.Creator<ActivityRecord> CREATOR = new ParcelableCreator((byte) 11);

    public final int id;

    public final String className;

    public final Intent intent;

    public ActivityRecord(int i, String str, Intent intent) {
        this.id = i;
        this.className = str;
        this.intent = intent;
    }

    public static ActivityRecord fromActivity(Activity activity) {
        // getCanonicalName returns null for anonymous or local activity classes, so className may
        // be null; equals handles that through Objects.equals.
        return new ActivityRecord(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord that = (ActivityRecord) other;
        return this.id == that.id && Objects.equals(this.className, that.className) && Objects.equals(this.intent, that.intent);
    }

    public final int hashCode() {
        return this.id;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be handed to to0.P after the last field, so every field
        // write has to stay between these two calls.
        int start = to0.O(out, 20293);
        to0.N(out, 1, 4);
        out.writeInt(this.id);
        to0.I(out, 2, this.className);
        to0.H(out, 3, this.intent, flags);
        to0.P(out, start);
    }
}
