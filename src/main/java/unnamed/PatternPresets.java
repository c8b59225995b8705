/*
 * Holds two groups of static helpers. The first serves a preference list shown in a RecyclerView:
 * collectPreferences flattens a group into its visible preferences, and disableViewTree makes a
 * view subtree inert. applyEnabledState looks up an item's preference in a snapshot list by
 * adapter position. For a disabled but visible preference whose key is allowed, it makes the row
 * itself interactive while leaving the row's child views disabled. The second group builds three
 * fixed lists of PatternSpec presets: rainbow, static and solid.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class PatternPresets {

    // Visible preferences of the group, nested groups included, in order.
    public static List collectPreferences(PreferenceGroup root) {
        // A null group yields the shared empty list instead of a new one.
        if (root == null) {
            return EmptyList.INSTANCE;
        }
        List out = new ArrayList<>();

        final int count = root.getPreferenceCount();

        for (int index = 0; index < count; index++) {
            var pref = root.getPreference(index);
            pref.getClass();

            // Skipping here also skips the whole subtree of a hidden group, since recursion comes
            // after.
            if (!pref.isVisible()) {
                continue;
            }

            out.add(pref);

            // A group is added before its children, which gives a depth-first pre-order.
            if (pref instanceof PreferenceGroup child) {
                CollectionsKt.addAll(out, collectPreferences(child));
            }
        }

        return out;
    }
    public static void disableViewTree(View v) {
        v.setEnabled(false);
        v.setFocusable(false);
        v.setClickable(false);
        // Resets alpha to 1 so the disabled subtree keeps full opacity.
        v.setAlpha(1f);

        if (v instanceof ViewGroup vg) {
            for (int i = 0, n = vg.getChildCount(); i < n; i++) {
                var c = vg.getChildAt(i);
                c.getClass();
                disableViewTree(c);
            }
        }
    }
    public static void applyEnabledState(RecyclerView list, View itemView, Set allowSet, List snapshot) {
        list.getClass();
        var vh = list.getChildViewHolder(itemView);
        // A missing view holder and a missing adapter position both become -1 and end the call.
        int pos = vh != null ? vh.getAbsoluteAdapterPosition() : -1;
        if (pos == -1) {
            return;
        }

        // snapshot is indexed by adapter position; a null result ends the call.
        var pref = (Preference) CollectionUtils.getOrNull(snapshot, pos);
        if (pref == null) {
            return;
        }

        var key = pref.getKey();
        if (key == null) {
            return;
        }
        // Only preferences whose key is in allowSet are changed; other rows keep whatever state
        // binding gave them.
        if (!allowSet.contains(key)) {
            return;
        }

        // Acts only on preferences that are disabled yet visible: the row becomes enabled, and its
        // focus and clicks follow isSelectable.
        if (!pref.isEnabled() && pref.isVisible()) {
            itemView.setEnabled(true);
            itemView.setFocusable(pref.isSelectable());
            itemView.setClickable(pref.isSelectable());
            itemView.setAlpha(1f);

            // The row's children are then disabled recursively, so the row responds as a whole
            // while its inner widgets stay inert.
            if (itemView instanceof ViewGroup vg) {
                for (int i = 0, n = vg.getChildCount(); i < n; i++) {
                    var c = vg.getChildAt(i);
                    c.getClass();
                    disableViewTree(c);
                }
            }
        }
    }
    /**
     * Builds a new list of eight specs on each call. Entries that take no colours pass null for
     * both the colour list and the orientation. MovingLines appears once per orientation, with RGB
     * lines and then CMY lines.
     */
    public static List defaultRainbowPatterns() {
        final List<Integer> rainbow = ArrayUtils.listOf(
                Color.RED, Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA, Color.YELLOW);
        return ArrayUtils.listOf(
                new PatternSpec(PatternType.Pulse, 4_000L, rainbow, null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.BlackBreak, 1_000L, null, null, 0f, 0f, 0f, 0f, 0f, 1020),
                new PatternSpec(PatternType.MovingLines, 5_000L, ArrayUtils.listOf(Color.RED, Color.GREEN, Color.BLUE), Orientation.Vertical, 0f, 2f, 6f, 0f, 4f, 296),
                new PatternSpec(PatternType.MovingLines, 5_000L, ArrayUtils.listOf(Color.CYAN, Color.MAGENTA, Color.YELLOW), Orientation.Horizontal, 0f, 2f, 6f, 0f, 4f, 296),
                new PatternSpec(PatternType.ColorWash, 6_000L, ArrayUtils.listOf(Color.RED, Color.BLACK, Color.GREEN, Color.BLACK, Color.BLUE, Color.BLACK), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.InversionGrid, 4_000L, null, null, 0f, 0f, 0f, 0f, 0f, 1020),
                new PatternSpec(PatternType.SweepBands, 5_000L, ArrayUtils.listOf(Color.WHITE, Color.RED, Color.GREEN, Color.BLUE), Orientation.Vertical, 0f, 0f, 0f, 36f, 2f, 232),
                new PatternSpec(PatternType.BlackBreak, 1_000L, null, null, 0f, 0f, 0f, 0f, 0f, 1020)
        );
    }

    /**
     * Eight specs, opening with StaticNoise. MovingLines and SweepBands each appear in both
     * orientations, with longer durations than the matching entries of the rainbow set.
     */
    public static List defaultStaticPatterns() {
        return ArrayUtils.listOf(
                new PatternSpec(PatternType.StaticNoise, 5_000L, null, null, 0f, 0f, 0f, 0f, 0f, 1020),
                new PatternSpec(PatternType.MovingLines, 7_000L, ArrayUtils.listOf(Color.RED, Color.GREEN, Color.BLUE), Orientation.Vertical, 0f, 1f, 8f, 0f, 3f, 296),
                new PatternSpec(PatternType.MovingLines, 7_000L, ArrayUtils.listOf(Color.CYAN, Color.MAGENTA, Color.YELLOW), Orientation.Horizontal, 0f, 1f, 8f, 0f, 3f, 296),
                new PatternSpec(PatternType.SweepBands, 6_000L, ArrayUtils.listOf(Color.WHITE, Color.rgb(180, 180, 180), Color.BLACK), Orientation.Vertical, 0f, 0f, 0f, 56f, 1.4f, 232),
                new PatternSpec(PatternType.SweepBands, 6_000L, ArrayUtils.listOf(Color.RED, Color.GREEN, Color.BLUE), Orientation.Horizontal, 0f, 0f, 0f, 44f, 1.6f, 232),
                new PatternSpec(PatternType.Checkerboard, 5_000L, ArrayUtils.listOf(Color.WHITE, Color.BLACK), null, 12f, 0f, 0f, 0f, 0f, 984),
                new PatternSpec(PatternType.GrayRamp, 7_000L, null, null, 0f, 0f, 0f, 0f, 0f, 1020),
                new PatternSpec(PatternType.ColorWash, 7_000L, ArrayUtils.listOf(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN, Color.MAGENTA, Color.YELLOW), null, 0f, 0f, 0f, 0f, 0f, 1016)
        );
    }

    /**
     * Twelve specs: eleven single-colour Solid entries, the last three of them equal-channel grays
     * from dark to light, then a white and black Checkerboard.
     */
    public static List defaultSolidPatterns() {
        return ArrayUtils.listOf(
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.WHITE), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.BLACK), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.RED), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.GREEN), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.BLUE), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.CYAN), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.MAGENTA), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.YELLOW), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.rgb(32, 32, 32)), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.rgb(128, 128, 128)), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Solid, 4_000L, ArrayUtils.listOf(Color.rgb(224, 224, 224)), null, 0f, 0f, 0f, 0f, 0f, 1016),
                new PatternSpec(PatternType.Checkerboard, 4_000L, ArrayUtils.listOf(Color.WHITE, Color.BLACK), null, 16f, 0f, 0f, 0f, 0f, 984)
        );
    }

}
