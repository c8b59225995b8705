/*
 * Collects boolean values from a flow and applies each one to a single preference, but only while
 * the fragment is added.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

public final class PreferenceUpdater implements FlowCollector {
    public final Fragment fragment;
    public final Preference preference;
    public final boolean enabled;

    public PreferenceUpdater(Fragment fragment, Preference preference, boolean enabled) {
        this.fragment = fragment;
        this.preference = preference;
        this.enabled = enabled;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean value = ((Boolean) obj).booleanValue();
        if (this.fragment.isAdded()) {
            // Visible only when both the constructor flag and the value are true, e.g.
            // enabled=false hides it even for true.
            boolean z = this.enabled && value;
            Preference preference = this.preference;
            preference.setVisible(z);
            // A false value also disables the preference, but a true value never re-enables it.
            if (!value) {
                preference.setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
