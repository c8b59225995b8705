/*
 * Gson TypeAdapterFactory that checks each requested type once for serialization and once for
 * deserialization. If either side is excluded, it wraps the type in a ReflectiveAdapter that
 * carries both flags. Returning null leaves the type to Gson's other factories.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClassExclusionFilter implements TypeAdapterFactory, Cloneable {
    public static final ClassExclusionFilter INSTANCE = new ClassExclusionFilter();
    public final List serializationExclusions = Collections.EMPTY_LIST;
    public final List deserializationExclusions = serializationExclusions;

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class cls = typeToken.rawType;
        boolean b = isExcluded(cls, true);
        boolean b2 = isExcluded(cls, false);
        if (b || b2) {
            // The deserialization flag b2 is passed before the serialization flag b, so keep this
            // order matched to ReflectiveAdapter's constructor.
            return new ReflectiveAdapter(this, b2, b, gson, typeToken);
        }
        return null;
    }

    /**
     * Only the deserialization side (z false) excludes non-enum classes that are non-static and
     * also anonymous or local. On the serialization side such a class goes straight to the list
     * check.
     */
    public final boolean isExcluded(Class cls, boolean z) {
        if (!z) {
            if (!Enum.class.isAssignableFrom(cls)) {
                Preconditions resolver = ReflectionSupport.accessor;
                if (!Modifier.isStatic(cls.getModifiers()) && (cls.isAnonymousClass() || cls.isLocalClass())) {
                    return true;
                }
            }
        }
        // Both lists are Collections.EMPTY_LIST, so the iterator is empty and the method returns
        // false. Any element would make it throw the error from StringFormatter.toError.
        Iterator iterator = (z ? this.serializationExclusions : this.deserializationExclusions).iterator();
        if (iterator.hasNext()) {
            throw StringFormatter.toError(iterator);
        }
        return false;
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return (ClassExclusionFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            CryptoComponentFactory.throwAssertion(e);
            return null;
        }
    }
}
