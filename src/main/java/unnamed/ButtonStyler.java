package unnamed;

import android.content.Context;

/** The game booster home's button styling calls (GameBoosterHomeFragment.onViewCreated, ToggleCollector 19). */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    public static void styleButtons(HomeFragmentBinding binding, Context context, boolean darkMode) {
        // its body stands in no file; nothing in its caller says more
    }

    public static void applyStyle(HomeFragmentBinding binding, Context context, boolean frameGenEnabled) {
        // its body stands in no file; nothing in its caller says more
    }
}
