package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Static members of several libraries that R8 merged into one class (its obfuscated name is kept,
 * since the code imports it). Each hands on to the real member.
 */
public final class to0 {
    private to0() {
    }

    // ---- SafeParcel writing (Play services) ----

    /** beginObjectHeader; the id is the object header id (20293) that it always writes. */
    public static int O(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void P(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The header of a fixed-size field (size 4 or 8); the caller writes the value after it. */
    public static void N(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void I(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void H(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void K(Parcel parcel, int id, Parcelable[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, values, flags, false);
    }

    public static void J(Parcel parcel, int id, String[] values) {
        SafeParcelWriter.writeStringArray(parcel, id, values, false);
    }

    /** An IBinder field; an interface (a binder stub) is written as its binder. */
    public static void F(Parcel parcel, int id, Object binder) {
        SafeParcelWriter.writeIBinder(parcel, id, ParcelWriter.binderOf(binder), false);
    }

    // ---- Kotlin ----

    /** listOf(element). */
    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }

    /** SupervisorJob(). */
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CompletableJob createTask() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** Regex.find's step: the next match of the matcher's pattern in input from index from, or null. */
    public static MatchResult n(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
