package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * OUT OF THE BUILD (not in compile-list.txt). MappingFunction's kinds 0-5 and 7-28 and its default, moved here
 * unchanged from MappingFunction.invoke: nothing in the tree (compiled or not) constructs MappingFunction with a kind
 * (its one construction, StatusBuilder's, takes the fragment constructor, kind 6). Several bodies name classes or
 * members that exist nowhere: z46, ArrayHashing.toLocaleCase, ChatMessage/MessageSource, Entries, FileSequence,
 * FileWalker, TraversalOrder, EntryFilter.
 */
public final class MappingFunctionUnbuiltKinds {
    public final byte kind;

    public MappingFunctionUnbuiltKinds(byte kind) {
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                // The getClass() calls act as null checks: a null argument throws
                // NullPointerException instead of being mapped.
                context.getClass();
                // Any context that is not itself an Activity maps to null.
                return context instanceof Activity ? (Activity) context : null;
            case 1:
                return ((androidx.navigation.NavDestination) obj).getParent();
            case 2:
                androidx.navigation.NavDestination navBackStackEntry = (androidx.navigation.NavDestination) obj;
                if (navBackStackEntry instanceof androidx.navigation.NavGraph) {
                    // Only a graph resolves its start destination. Any other destination gives
                    // null.
                    return ((androidx.navigation.NavGraph) navBackStackEntry).findNode(((androidx.navigation.NavGraph) navBackStackEntry).getStartDestinationId());
                }
                return null;
            case 3:
                obj.getClass();
                ViewParent parent = ((View) obj).getParent();
                // A parent that is not a View, or no parent at all, gives null.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 4:
                View view = (View) obj;
                view.getClass();
                // The tag may hold the controller directly or through a WeakReference. A cleared
                // reference yields null.
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    return (androidx.navigation.NavController) ((WeakReference) tag).get();
                }
                if (tag instanceof androidx.navigation.NavController) {
                    return (androidx.navigation.NavController) tag;
                }
                return null;
            case 5:
                return new AppMapping(kind).invoke(obj);
            case 7:
                return new AppMapping(kind).invoke(obj);
            case 8:
                return new AppMapping(kind).invoke(obj);
            case 9:
                ((JobState) obj).getClass();
                return "?";
            case 10:
                Device device = (Device) obj;
                device.getClass();
                String name = device.name;
                Locale locale4 = Locale.getDefault();
                locale4.getClass();
                String lowerCase4 = name.toLowerCase(locale4);
                lowerCase4.getClass();
                return lowerCase4;
            case 11:
                return ((Device) obj).id;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return z46.b;
            case 14:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 15:
                Object fragmentInput = obj;
                Fragment baseFragment2 = (Fragment) fragmentInput;
                int i = QuickSearchActivity.INITIAL_STATE;
                baseFragment2.getClass();
                // The fragment must be both visible and resumed.
                return baseFragment2.isVisible() && baseFragment2.isResumed();
            case 16:
                TabManager.INSTANCE.getClass();
                return TabManager.INSTANCE.snapshotTabs(((Boolean) obj).booleanValue()).size();
            case 17:
                Object entryInput = obj;
                Map.Entry entry2 = (Map.Entry) entryInput;
                entry2.getClass();
                return entry2.getKey() + ":" + entry2.getValue();
            case 18:
                ((Unit) obj).getClass();
                return Boolean.TRUE;
            case 19:
                String locale5 = (String) obj;
                locale5.getClass();
                Locale locale6 = Locale.US;
                return ArrayHashing.toLocaleCase(locale6, locale5, locale6);
            case 20:
                SearchHistoryItem it = (SearchHistoryItem) obj;
                it.getClass();
                // Entries with blank text or a blank target payload are rejected.
                return (StringUtils.isBlank(it.getText()) || StringUtils.isBlank(it.getTargetPayload())) ? false : true;
            case 21:
                ((SearchHistoryItem) obj).getClass();
                return ((SearchHistoryItem) obj).getTargetKey();
            case 22:
                ((androidx.datastore.core.CorruptionException) obj).getClass();
                Log.e("SearchHistoryDataStore", "search history DataStore is unreadable; replacing with empty preferences");
                // An unreadable history store is replaced by empty preferences, so earlier history
                // is dropped.
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            case 23:
                String destination = (String) obj;
                destination.getClass();
                return new ChatMessage(destination, MessageSource.NETWORK, null, null, null, 28);
            case 24:
                SearchHistoryItem entry3 = (SearchHistoryItem) obj;
                entry3.getClass();
                return entry3.getTargetKey();
            case 25:
                SearchHistoryItem entry4 = (SearchHistoryItem) obj;
                entry4.getClass();
                return new ChatMessage(entry4.getText(), MessageSource.HISTORY, null, entry4, null, 20);
            case 26:
                Entries element = (Entries) obj;
                element.getClass();
                return element.iterator();
            case 27:
                // Yields true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 28:
                File directory = (File) obj;
                directory.getClass();
                // Kind 28 and the default differ only in the filter byte, 1 versus 0. Both walk
                // bottom-up.
                return new FileSequence(new FileWalker(directory, TraversalOrder.BOTTOM_UP, null), true, new EntryFilter((byte) 1));
            default:
                File file = (File) obj;
                file.getClass();
                return new FileSequence(new FileWalker(file, TraversalOrder.BOTTOM_UP, null), true, new EntryFilter((byte) 0));
        }
    }
}
