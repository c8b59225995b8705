package unnamed;

import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/** Moves a browser menu row (from, to) through MenuCustomizationFragment.moveBrowserItem. */
public final class BrowserMenuMoveHandler implements Function2 {
    public final MenuCustomizationFragment fragment;
    public final ArrayList rows;
    public final Set hidden;
    public final Set required;
    public final ValueHolder4 adapterRef;
    public final MultiCaseFunction onChanged;

    public BrowserMenuMoveHandler(MenuCustomizationFragment fragment, ArrayList rows, Set hidden, Set required, ValueHolder4 adapterRef, MultiCaseFunction onChanged) {
        this.fragment = fragment;
        this.rows = rows;
        this.hidden = hidden;
        this.required = required;
        this.adapterRef = adapterRef;
        this.onChanged = onChanged;
    }

    @Override
    public Object invoke(Object from, Object to) {
        return MenuCustomizationFragment.moveBrowserItem(fragment, rows, hidden, required, adapterRef, onChanged, ((Number) from).intValue(), ((Number) to).intValue());
    }
}
