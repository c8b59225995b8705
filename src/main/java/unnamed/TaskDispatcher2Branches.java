package unnamed;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.StringUtils;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import com.torlelio.superapp.features.dpad.remote.proto.OuterMessage;
import java.util.Locale;
import java.util.Map;

/**
 * The variants R8 merged into TaskDispatcher2 that no code in the tree builds (1, 6-28 and the default: DataStore
 * corruption handlers and files, history/bookmark suggestion mappers, date-time character tests, JSON and
 * preference dumps, navigation back-stack readers, context unwrapping), moved here whole out of TaskDispatcher2.
 * TaskDispatcher2 keeps the variants the tree builds (0, 2-5) and throws for these.
 * Not in compile-list.txt: it stays out of the build; a caller written later builds TaskDispatcher2Branches.
 */
public final class TaskDispatcher2Branches implements Function1 {
    public final byte variant;

    public TaskDispatcher2Branches(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants not listed below, including negative ones, fall to the default, which behaves
        // like variant 25.
        switch (this.variant) {
            case 1:
                // Variant 1 never returns; it throws the error built from the argument.
                throw Errors.create(obj);
            case 6:
                return StringFormatter.join(((HistoryItem) obj).title, " ", ((HistoryItem) obj).url);
            case 7:
                ((CorruptionException) obj).getClass();
                // A read failure is logged and answered with empty preferences instead of being
                // propagated.
                Log.e("HistoryDataStore", "history DataStore is unreadable; replacing with empty preferences");
                return PreferencesFactory.createEmpty();
            case 8:
                ((Context) obj).getClass();
                return to0.createDataStore(new ContextFileProvider((Context) obj));
            case 9:
                ((CorruptionException) obj).getClass();
                return PreferencesFactory.createEmpty();
            case 10:
                // Variants 10 to 15 test a single character; variants 10 and 11 both match '-'.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 11:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 12:
                // Accepts the separator in either case.
                return Boolean.valueOf(((Character) obj).charValue() == 'T' || ((Character) obj).charValue() == 't');
            case 13:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 14:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 15:
                // ':' is the character after '9', so this accepts exactly the ASCII digits 0 to 9.
                return Boolean.valueOf('0' <= ((Character) obj).charValue() && ((Character) obj).charValue() < ':');
            case 16:
                ((CorruptionException) obj).getClass();
                return PreferencesFactory.createEmpty();
            case 17:
                ((CorruptionException) obj).getClass();
                return PreferencesFactory.createEmpty();
            case 18:
                ((Map.Entry) obj).getClass();
                String strElement = (String) ((Map.Entry) obj).getKey();
                JsonElement element = (JsonElement) ((Map.Entry) obj).getValue();
                StringBuilder builder = new StringBuilder();
                // Only the key is escaped. The value is appended after a colon through its own
                // toString.
                StringOpsKt.printQuoted(builder, strElement);
                return builder.append(':').append(element).toString();
            case 19:
                String primary = ((Bookmark) obj).getUrl();
                // A null primary is treated as empty, so the result is never null. Locale.ROOT
                // keeps the lowercasing independent of the device locale.
                String strTrim = StringUtils.trim(primary == null ? "" : primary).toString();
                Locale locale = Locale.ROOT;
                return Errors.lowercase(locale, strTrim, locale);
            case 20:
                String primary2 = ((Bookmark) obj).getUrl();
                ChatMessage str = null;
                // Without a non-blank primary the result is null. A missing or blank secondary
                // falls back to the primary.
                if (primary2 != null && !StringUtils.isBlank(primary2)) {
                    String secondary = ((Bookmark) obj).getTitle();
                    if (secondary == null || StringUtils.isBlank(secondary)) {
                        secondary = null;
                    }
                    if (secondary == null) {
                        secondary = primary2;
                    }
                    str = new ChatMessage(secondary, EntryType.BOOKMARK, null, null, primary2, 12);
                }
                return str;
            case 21:
                // Variants 21 and 22 apply the same rules as 19 and 20, to history entries.
                String primary3 = ((HistoryItem) obj).url;
                String strTrim2 = StringUtils.trim(primary3 == null ? "" : primary3).toString();
                Locale locale2 = Locale.ROOT;
                return Errors.lowercase(locale2, strTrim2, locale2);
            case 22:
                String primary4 = ((HistoryItem) obj).url;
                ChatMessage str2 = null;
                if (primary4 != null && !StringUtils.isBlank(primary4)) {
                    String secondary2 = ((HistoryItem) obj).title;
                    if (secondary2 == null || StringUtils.isBlank(secondary2)) {
                        secondary2 = null;
                    }
                    if (secondary2 == null) {
                        secondary2 = primary4;
                    }
                    str2 = new ChatMessage(secondary2, EntryType.BROWSING_HISTORY, null, null, primary4, 12);
                }
                return str2;
            case 23:
                ((Map.Entry) obj).getClass();
                Object value = ((Map.Entry) obj).getValue();
                // Byte arrays are listed element by element because their toString shows only
                // identity. Other values go through String.valueOf, so null prints as "null".
                String valueText = value instanceof byte[] ? ArraysKt.joinToString((byte[]) value, ", ", "[", "]", -1, "...", null) : String.valueOf(((Map.Entry) obj).getValue());
                return StringConcat.of("  ", ((Preferences.Key) ((Map.Entry) obj).getKey()).getName(), " = ", valueText);
            case 24:
                ((dj1) obj).getClass();
                return new ExtrasHolder(ji8.wrap((dj1) obj));
            case 25:
                ((Context) obj).getClass();
                // Unwraps one level only. A Context that is not a ContextWrapper yields null.
                return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : null;
            case 26:
                ((j85) obj).getClass();
                BackStackState backStackStateSavedState = ((j85) obj).savedState;
                // Saved state is returned only when its route id matches the current destination's
                // id; otherwise the result is null.
                if (backStackStateSavedState == null || backStackStateSavedState.route.id != ((j85) obj).destination.id) {
                    return null;
                }
                return backStackStateSavedState;
            case 27:
                ((j85) obj).getClass();
                BackStackState backStackStateSavedState2 = ((j85) obj).savedState;
                if (backStackStateSavedState2 == null || backStackStateSavedState2.route.id != ((j85) obj).destination.id) {
                    return null;
                }
                return backStackStateSavedState2;
            case 28:
                ((j85) obj).getClass();
                return ((j85) obj).destination.id;
            default:
                ((Context) obj).getClass();
                return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : null;
        }
    }
}
