/*
 * Holds a list of integer codes and writes it into a Parcel as one outer section. When the list is
 * non-null, that section contains nested section 1: a size prefix followed by each value as an
 * int. CREATOR reads it back through an IndexedCreator built with 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends BaseParcelable {
    public final List values;

    public IntListParcelable(final ArrayList values) {
        this.values = values;
    }

    /**
     * Only the first type's code is stored, so ofValues(a, b) yields a one-element list, and a
     * call with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public static final IntListParcelable ofValues(ValueType... types) {
        final ArrayList list = new ArrayList<>(1);
        list.add(Integer.valueOf(types[0].code));
        return new IntListParcelable(list);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginPos =CommonUtils.beginHeader(parcel, 20293);
        List values = this.values;
        // A null list leaves the outer section empty, with no size written.
        if (values != null) {
            int bPos = CommonUtils.beginHeader(parcel, 1);
            int size = values.size();
            parcel.writeInt(size);
            for (int i = 0; i < size; i++) {
                parcel.writeInt((Integer) values.get(i));
            }
            CommonUtils.endHeader(parcel, bPos);
        }
        CommonUtils.endHeader(parcel, beginPos);
    }

    public static final Parcelable.Creator<IntListParcelable> CREATOR = new IndexedCreator((byte) 17);

}
