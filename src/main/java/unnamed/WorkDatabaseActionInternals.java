package unnamed;

/*
 * The kinds of WorkDatabaseAction that nothing in the tree builds (its creators build kinds 3, 4, 5, 12 and 13), moved
 * here with their lines; WorkDatabaseAction throws for them. Their names are written nowhere: 0 a settings search filter
 * (SettingsItem has no `value`), 7 a DataStore write of a work request spec (WorkRequestSpec, with its constructor).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;

import java.util.Locale;

public final class WorkDatabaseActionInternals {
    // Named as the original so that the moved lines stand unchanged.
    public abstract static class WorkDatabaseAction implements Function1 {
    public byte kind;
    public String value;

    /**
     * Fixes this action to kind 7, which writes jsonValue into the snapshot passed to invoke.
     */
    public WorkDatabaseAction(WorkRequestSpec dbSpec, String jsonValue) {
        this.kind = (byte) 7;
        this.value = jsonValue;
    }

    @Override
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 0:
                    String term = ((SettingsItem) obj).value;
                    Locale locale = Locale.getDefault();
                    // getClass() here and in the other branches acts as a null check: a null
                    // argument throws NullPointerException before any work is done.
                    locale.getClass();
                    String lowerCase = term.toLowerCase(locale);
                    lowerCase.getClass();
                    return Boolean.valueOf(StringUtils.contains(lowerCase, this.value, false));
                case 7:
                    MutablePreferences preferenceSnapshot = (MutablePreferences) obj;
                    String str = this.value;
                    // The string is put under KEY first, then the same snapshot and string go to
                    // store.
                    preferenceSnapshot.set(WorkRequestSpec.KEY, str);
                    WorkRequestSpec.store(preferenceSnapshot, str);
                    return null;
                default:
                    throw new IllegalStateException("kind " + this.kind + " is in WorkDatabaseAction.java");
            }
    }
    }
}
