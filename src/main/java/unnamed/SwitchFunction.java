/*
 * Packs many small unrelated one-argument lambdas into one Function1 class, where kind picks the
 * body. They cover unwrapping contexts, getting file parents, logging billing failures, handling
 * DataStore corruption and migration, turning enums into names and back, formatting bytes as hex,
 * and recording ad load results. Most cases call getClass on the argument, which throws
 * NullPointerException on null.
 */
package unnamed;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;

public final class SwitchFunction implements Function1 {
    public final byte kind;

    public SwitchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = null;
        switch (b) {
            case 0:
                // Kind 0 returns the base context of a ContextWrapper and null for any other
                // Context.
                Context context = (Context) obj;
                context.getClass();
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return obj2;
            case 1:
                // Kinds 1, 2 and 7 always throw IllegalStateException.
                throw new IllegalStateException("SwitchFunction kind 1 stays out of the build (SwitchFunctionInternals.java)");
            case 2:
                throw new IllegalStateException("SwitchFunction kind 2 stays out of the build (SwitchFunctionInternals.java)");
            case 3:
                ((GlassInteractionSample) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 5:
                View view = (View) obj;
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                throw new IllegalStateException("SwitchFunction kind 7 stays out of the build (SwitchFunctionInternals.java)");
            case 8:
                File file = (File) obj;
                file.getClass();
                return file.getParentFile();
            case 9:
                BillingResult billingResult = (BillingResult) obj;
                billingResult.getClass();
                Log.w("BillingModule", "showTransactionalInAppMessages: billing unavailable code=" + billingResult.getResponseCode());
                return Unit.INSTANCE;
            case 10:
                ((BillingResult) obj).getClass();
                return Unit.INSTANCE;
            case 11:
                Log.w("BillingModule", "queryExistingPurchases: billing unavailable code=" + ((BillingResult) obj).getResponseCode());
                // Unlike kind 9, kind 11 also sets the shared queryRunning flag back to false.
                BillingModule.queryRunning.set(false);
                return Unit.INSTANCE;
            case 12:
                ((androidx.datastore.core.CorruptionException) obj).getClass();
                // Kinds 12, 13, 15 and 17 replace an unreadable DataStore with empty preferences
                // instead of failing. Only 13 and 15 log.
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            case 13:
                ((androidx.datastore.core.CorruptionException) obj).getClass();
                Log.e("BookmarkDataStore", "bookmarks DataStore is unreadable; replacing with empty preferences");
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            case 14:
                Context context2 = (Context) obj;
                context2.getClass();
                // Kinds 14 and 16 return two migrators in a fixed order, one per name.
                return ArrayUtils.asList(new BookmarkMigrator[]{new BookmarkMigrator(context2, "bookmarks"), new BookmarkMigrator(context2, "bookmarks_v2")});
            case 15:
                ((androidx.datastore.core.CorruptionException) obj).getClass();
                Log.e("BookmarkDataStore", "home bookmarks DataStore is unreadable; replacing with empty preferences");
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            case 16:
                Context context3 = (Context) obj;
                context3.getClass();
                return ArrayUtils.asList(new BookmarkMigrator[]{new BookmarkMigrator(context3, "home_bookmarks"), new BookmarkMigrator(context3, "home_bookmarks_v2")});
            case 17:
                ((androidx.datastore.core.CorruptionException) obj).getClass();
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            case 18:
                Bookmark bookmark = (Bookmark) obj;
                // Joins title and URL with a single space.
                return StringFormatter.concat(bookmark.getTitle(), " ", bookmark.getUrl());
            case 19:
                String str = (String) obj;
                str.getClass();
                // Kinds 19, 22 and 23 look up an enum entry by exact, case-sensitive name with a
                // linear scan. A name that matches no entry returns null, because obj2 is still
                // null.
                Iterator it = TopAction.getEntries().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((TopAction) next).name(), str)) {
                        obj2 = next;
                        break;
                    }
                }
                return (TopAction) obj2;
            case 20:
                // Kinds 20 and 21 give the inverse of those lookups, the enum constant's name.
                Enum<?> r4 = (Enum) obj;
                r4.getClass();
                return r4.name();
            case 21:
                Enum<?> r42 = (Enum) obj;
                r42.getClass();
                return r42.name();
            case 22:
                String str2 = (String) obj;
                str2.getClass();
                Iterator it2 = BottomAction.getEntries().iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((BottomAction) next2).name(), str2)) {
                        obj2 = next2;
                        break;
                    }
                }
                return (BottomAction) obj2;
            case 23:
                String str3 = (String) obj;
                str3.getClass();
                Iterator it3 = GridMenuItem.getEntries().iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (Intrinsics.areEqual(((GridMenuItem) next3).name(), str3)) {
                        obj2 = next3;
                        break;
                    }
                }
                return (GridMenuItem) obj2;
            case 24:
                // Formats one byte as two lowercase hex digits. Negative bytes are taken as
                // unsigned, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 25:
                // Kinds 25 to 27 throw whatever Errors.unexpected builds for the argument.
                throw Errors.unexpected(obj);
            case 26:
                throw Errors.unexpected(obj);
            case 27:
                throw Errors.unexpected(obj);
            case 28:
                HitBudget adLoadResult = (HitBudget) obj;
                adLoadResult.getClass();
                // The result is stored before the flags change under LOCK, so it is already in
                // place by the time firstReady reads true.
                AdFlags.firstResult.set(adLoadResult);
                synchronized (AdFlags.LOCK) {
                    AdFlags.firstReady = true;
                    AdFlags.firstPending = false;
                }
                return Unit.INSTANCE;
            default:
                // Any kind from 29 up records into the second slot, in the same order as kind 28.
                HitBudget adLoadResult2 = (HitBudget) obj;
                adLoadResult2.getClass();
                AdFlags.secondResult.set(adLoadResult2);
                synchronized (AdFlags.LOCK) {
                    AdFlags.secondReady = true;
                    AdFlags.secondPending = false;
                }
                return Unit.INSTANCE;
        }
    }
}
