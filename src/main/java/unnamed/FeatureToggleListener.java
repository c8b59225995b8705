/*
 * Handles a checkbox change on one feature row: enabling is saved straight away, while disabling
 * is first tried on a copy of the adapter's states and refused when fewer than two items would
 * remain enabled. A refused change re-checks the box and passes a message string to the adapter's
 * onItemClick. A saved change goes into adapter.states and triggers publishOrder; when the row is
 * quick search, its own row and the scanner's row are redrawn, since whether the scanner counts
 * depends on quick search.
 */
package unnamed;

import android.widget.CompoundButton;

import com.torlelio.nextui.elements.CheckBox;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import np.NPFog;

public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppToggleAdapter adapter;
    public final FeatureItem featureItem;
    public final ToggleValue toggleValue;
    public final ItemViewHolder2 holder;
    public final int position;

    public FeatureToggleListener(AppToggleAdapter appToggleAdapter, FeatureItem featureItem, ToggleValue toggleValue, ItemViewHolder2 itemViewHolder2, int i) {
        this.adapter = appToggleAdapter;
        this.featureItem = featureItem;
        this.toggleValue = toggleValue;
        this.holder = itemViewHolder2;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ToggleValue toggleValue;
        boolean enabled;
        boolean counts;
        AppToggleAdapter adapter = this.adapter;
        List<FeatureItem> list = adapter.items;
        Map map = adapter.states;
        FeatureItem featureItem = this.featureItem;
        String str = featureItem.id;
        ToggleValue toggleValue2 = this.toggleValue;
        if (!isChecked) {
            // Trial copy, so adapter.states stays unchanged if the change is refused.
            LinkedHashMap updated = ImmutableMapFactory.toMutableMap(map);
            updated.put(str, ToggleValue.withEnabled(toggleValue2, false));
            ToggleValue quickSearch = (ToggleValue) updated.get("app_quick_search");
            // No stored quick-search state counts as enabled.
            boolean isEnabled = quickSearch != null ? quickSearch.isEnabled() : true;
            // Count the items that would stay enabled after this change.
            int i = 0;
            Iterator<FeatureItem> it = list.iterator();
            while (it.hasNext()) {
                String str2 = it.next().id;
                ToggleValue toggleValue4 = (ToggleValue) updated.get(str2);
                if (toggleValue4 == null) {
                    // An item with no stored state counts as enabled.
                    toggleValue4 = new ToggleValue(str2, true, 0);
                }
                boolean isEnabled2 = toggleValue4.isEnabled();
                // The AI item counts only while adapter.aiAvailable is set. The scanner counts only
                // while quick search is enabled.
                if (EqualityUtils.areEqual(str2, "app_ai")) {
                    counts = adapter.aiAvailable && isEnabled2;
                } else {
                    counts = EqualityUtils.areEqual(str2, "app_scanner") ? isEnabled && isEnabled2 : isEnabled2;
                }
                // A negative count after incrementing means int overflow, which throws.
                if (counts && (i = i + 1) < 0) {
                    ArrayUtils2.throwCountOverflow();
                    throw null;
                }
            }
            // For example, with three counted items enabled, unchecking one leaves 2 and is saved;
            // with two, it leaves 1 and is refused.
            if (i < 2) {
                ItemViewHolder2 holder = this.holder;
                ((CheckBox) holder.binding.requestUptimeMs).setChecked(true);
                adapter.onItemClick.invoke(holder.itemView.getContext().getString(NPFog.d(2091191935)));
                return;
            }
            toggleValue = toggleValue2;
            enabled = false;
        } else {
            toggleValue = toggleValue2;
            enabled = true;
        }
        // Only now is the live map written, after the check above has passed.
        map.put(str, ToggleValue.withEnabled(toggleValue, enabled));
        adapter.publishOrder();
        if (!EqualityUtils.areEqual(featureItem.id, "app_quick_search")) {
            return;
        }
        int i2 = this.position;
        if (i2 != -1) {
            adapter.notifyItemChanged(i2);
        }
        // Index of the scanner row in adapter.items, or -1 when it is absent.
        int i4 = -1;
        Iterator<FeatureItem> it2 = list.iterator();
        int i3 = 0;
        while (it2.hasNext()) {
            if (EqualityUtils.areEqual(it2.next().id, "app_scanner")) {
                i4 = i3;
                break;
            }
            i3++;
        }
        // Skips a missing scanner row and a row already refreshed above.
        if (i4 != -1 && i4 != i2) {
            adapter.notifyItemChanged(i4);
        }
    }
}
