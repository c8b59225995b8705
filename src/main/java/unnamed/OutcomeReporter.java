/*
 * Maps a stored theme choice to an AppCompat default night mode and applies it to the whole app.
 * The class also holds a default binding and a cache field.
 */
package unnamed;
import androidx.appcompat.app.AppCompatDelegate;

public abstract class OutcomeReporter {
    public static final FileManagerHomeBinding DEFAULT_CONFIG = new FileManagerHomeBinding(null, null, null, null, (byte) 19);
    public static FileManagerHomeBinding cache;

    public static void reportOutcome(StoredThemeMode outcomeKind) {
        // Calling getClass throws a NullPointerException on null input before the switch is
        // reached.
        outcomeKind.getClass();
        int i;
        switch (outcomeKind.ordinal()) {
            // Ordinal 0 becomes -1 (follow the system), 1 becomes MODE_NIGHT_NO, and 2 becomes
            // MODE_NIGHT_YES.
            case 0:
                i = -1;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            // Any other ordinal goes to BranchErrors.noMatch, and the night mode is left
            // unchanged.
            default:
                BranchErrors.noMatch();
                return;
        }
        AppCompatDelegate.setDefaultNightMode(i);
    }
}
