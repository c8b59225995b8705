package unnamed;

import kotlin.jvm.functions.Function0;

/** One entry of a download's actions menu: its label and what it does. */
public final class ActionEntry {
    public final String label;
    public final Function0 action;

    public ActionEntry(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
