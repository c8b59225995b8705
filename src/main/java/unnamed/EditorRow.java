/*
 * Immutable row holding a value, a title, an icon number and a mandatory flag, compared, hashed
 * and printed field by field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class EditorRow {
    public final int icon;
    public final boolean mandatory;
    public final String title;
    public final Object value;

    public EditorRow(Object obj, String str, int i, boolean z) {
        // A null title throws NullPointerException here; value may be null, and equals treats two
        // null values as equal.
        str.getClass();
        this.value = obj;
        this.title = str;
        this.icon = i;
        this.mandatory = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorRow)) {
            return false;
        }
        EditorRow editorRow = (EditorRow) obj;
        if (!Intrinsics.areEqual(this.value, editorRow.value) || !Intrinsics.areEqual(this.title, editorRow.title) || this.icon != editorRow.icon || this.mandatory != editorRow.mandatory) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // The value's hash, or 0 when it is null, is multiplied by 31 and passed with the title,
        // the icon and 31 through the StringFormatter helpers; the mandatory flag's hash is added
        // last.
        return Boolean.hashCode(this.mandatory) + StringFormatter.combineInt(this.icon, StringFormatter.combine((obj == null ? 0 : obj.hashCode()) * 31, this.title, 31), 31);
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        String str = this.title;
        int i = this.icon;
        boolean z = this.mandatory;
        // Produces text such as EditorRow(value=x, title=Home, icon=3, mandatory=true).
        StringBuilder sb = new StringBuilder("EditorRow(value=");
        sb.append(obj);
        sb.append(", title=");
        sb.append(str);
        sb.append(", icon=");
        sb.append(i);
        sb.append(", mandatory=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
