package unnamed;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * A browser menu row's switch (position, visible): with premium, the action is shown or hidden and
 * the new order and hidden set are stored; at least 8 rows stay visible. Returns whether the
 * change was taken.
 */
public final class BrowserMenuToggleCallback implements Function2 {
    public final byte kind;
    public final ArrayList rows;
    public final MenuCustomizationFragment fragment;
    public final Set hidden;
    public final MultiCaseFunction onChanged;

    public BrowserMenuToggleCallback(byte kind, ArrayList rows, MenuCustomizationFragment fragment, Set hidden, MultiCaseFunction onChanged) {
        this.kind = kind;
        this.rows = rows;
        this.fragment = fragment;
        this.hidden = hidden;
        this.onChanged = onChanged;
    }

    @Override
    public Object invoke(Object position, Object visible) {
        if (!fragment.checkPremium()) {
            return Boolean.FALSE;
        }
        Object action = ((EditorRow) rows.get(((Number) position).intValue())).value;
        if ((Boolean) visible) {
            hidden.remove(action);
        } else {
            // Same minimum as a move onto a hidden slot.
            if (!hidden.contains(action) && rows.size() - hidden.size() <= 8) {
                fragment.showMessage(R.string.menu_customization_browser_minimum);
                return Boolean.FALSE;
            }
            hidden.add(action);
        }
        ArrayList order = new ArrayList(rows.size());
        for (Object row : rows) {
            order.add(((EditorRow) row).value);
        }
        onChanged.invoke(order, CollectionsKt.toSet(hidden));
        return Boolean.TRUE;
    }
}
