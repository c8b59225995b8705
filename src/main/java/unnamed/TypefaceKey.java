/*
 * Key built from a typeface, a name and a style. Equality and hashing both cover all three fields,
 * and the two reference fields may be null.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey {
    public final String name;
    public final Typeface typeface;
    public final int style;

    public TypefaceKey(Typeface typeface, String name, int style) {
        this.typeface = typeface;
        this.name = name;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypefaceKey)) {
            return false;
        }
        TypefaceKey key = (TypefaceKey) obj;
        return this.style == key.style && Objects.equals(this.typeface, key.typeface) && Objects.equals(this.name, key.name);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[3];
        // style is boxed because Objects.hash takes an Object array. The hash order is typeface,
        // name, style.
        Integer boxedStyle = this.style;
        objArr[0] = this.typeface;
        objArr[1] = this.name;
        objArr[2] = boxedStyle;
        return Objects.hash(objArr);
    }
}
