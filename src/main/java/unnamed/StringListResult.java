/*
 * Parcelable result holding a string and a string list, with a status that depends only on whether
 * the string is present. writeToParcel opens an object header and writes the list as field 1 only
 * when it is non-null. It then writes the string as field 2 and closes the header.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StringListResult extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<StringListResult> CREATOR = new SafeParcelCreator((byte) 6);
    public final String strings;
    public final List name;

    /**
     * The arguments come as string then list, the reverse of the order the fields are declared in.
     */
    public StringListResult(String str, ArrayList arrayList) {
        this.name = arrayList;
        this.strings = str;
    }

    @Override
    public final Status getStatus() {
        // The list plays no part in the status.
        if (this.strings != null) {
            return Status.h;
        }
        return Status.k;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position goes back to the matching finish call, so each header is finished
        // after its own fields, inner header before outer.
        int start = CollectionsKt.beginObjectHeader(dest, 20293);
        List list = this.name;
        // A null list writes no field 1 at all, not an empty one.
        if (list != null) {
            int start2 = CollectionsKt.beginObjectHeader(dest, 1);
            dest.writeStringList(list);
            CollectionsKt.finishObjectHeader(dest, start2);
        }
        CollectionsKt.writeString(dest, 2, this.strings);
        CollectionsKt.finishObjectHeader(dest, start);
    }
}
