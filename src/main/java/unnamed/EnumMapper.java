/*
 * Maps enum constants to objects and back, using one map for each direction. toObject reports a
 * missing key through Checks.failUnknown, and toEnum throws GeneralSecurityException. failAll
 * reads the same two maps as key-to-Boolean tables. It fails BasePendingResult keys from the first
 * map and CompletionSink keys from the second, each with the given Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EnumMapper {
    public final Map enumToObject;
    public final Map objectToEnum;

    public EnumMapper() {
        // Weak keys let entries drop once their keys are no longer referenced elsewhere, and the
        // synchronized wrappers are the locks that failAll holds while copying.
        this.enumToObject = Collections.synchronizedMap(new WeakHashMap());
        this.objectToEnum = Collections.synchronizedMap(new WeakHashMap());
    }

    public EnumMapper(Map m, Map m2) {
        this.enumToObject = m;
        this.objectToEnum = m2;
    }

    public static EnumMapperBuilder newBuilder() {
        EnumMapperBuilder builder = new EnumMapperBuilder();
        // Builders start with plain HashMaps.
        builder.enumToObject = new HashMap();
        builder.objectToEnum = new HashMap();
        return builder;
    }

    public Object toObject(Enum e) {
        Object o = this.enumToObject.get(e);
        if (o != null) {
            return o;
        }
        // The message prefix names the enum direction; null is returned only if failUnknown
        // returns without throwing.
        Checks.failUnknown(e, "Unable to convert proto enum: ");
        return null;
    }

    public Enum toEnum(Object obj) throws GeneralSecurityException {
        Enum e = (Enum) this.objectToEnum.get(obj);
        if (e != null) {
            return e;
        }
        throw new GeneralSecurityException(Errors.message(obj, "Unable to convert object enum: "));
    }

    public void failAll(boolean z, Status status) {
        Set<Map.Entry> entrySet;
        Set<Map.Entry> set;
        synchronized (this.enumToObject) {
            // Each map is copied under its own lock, so iteration is safe against concurrent
            // changes and the callbacks below run without either lock held.
            entrySet = new HashMap(this.enumToObject).entrySet();
        }
        synchronized (this.objectToEnum) {
            set = new HashMap(this.objectToEnum).entrySet();
        }
        for (Map.Entry entry : entrySet) {
            // With z true every entry is failed; otherwise only entries whose value is Boolean
            // true are failed.
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).b(status);
            }
        }
        for (Map.Entry entry2 : set) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((CompletionSink) entry2.getKey()).trySetError(new StatusFailure(status));
            }
        }
    }
}
