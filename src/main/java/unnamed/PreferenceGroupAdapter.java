/*
 * Feeds a tree of preferences to a RecyclerView as a flat list. updatePreferences gathers every
 * preference, sorting each group and recording layouts, then builds the shown rows with
 * flattenWithExpander, which may cap them and append an expand button. View types are indices into
 * preferenceLayouts, shared by getItemViewType and onCreateViewHolder.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.torlelio.superapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

import np.NPFog;

public class PreferenceGroupAdapter extends BaseRecyclerAdapter {
    public final PreferenceGroup preferenceGroup;
    /**
     * Every preference in the tree, shown or not; rebuilt by updatePreferences.
     */
    public ArrayList preferenceList;
    public ArrayList visiblePreferences;
    /**
     * Only grows, so a view type index, once handed out, keeps naming the same layout.
     */
    public final ArrayList preferenceLayouts;
    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread posts it.
     */
    public final Handler handler;
    public final DispatchRunnable syncRunnable = new DispatchRunnable(this, (byte) 15);

    public PreferenceGroupAdapter(PreferenceGroup preferenceGroup) {
        this.preferenceGroup = preferenceGroup;
        handler = new Handler(Looper.getMainLooper());
        // Sets the group's H to this adapter, the field through which preferences reach
        // postNotifyChanged.
        preferenceGroup.H = this;
        preferenceList = new ArrayList();
        visiblePreferences = new ArrayList();
        preferenceLayouts = new ArrayList();
        if (preferenceGroup instanceof PreferenceScreen) {
            // Screens take their stable-id setting from W; any other group always uses stable ids.
            setHasStableIds(((PreferenceScreen) preferenceGroup).W);
        } else {
            setHasStableIds(true);
        }
        updatePreferences();
    }

    @Override
    public final int getItemCount() {
        return visiblePreferences.size();
    }

    @Override
    public final long getItemId(int position) {
        if (!hasStableIds) return -1;
        return getPreference(position).d();
    }

    @Override
    public final int getItemViewType(int position) {
        Preference preference = getPreference(position);

        PreferenceLayout layout = new PreferenceLayout(preference);
        // Looks for an equal layout, as judged by PreferenceLayout.equals. A new layout is
        // appended and its index becomes the type, so preferences with matching layouts share
        // recycled holders.
        int view = preferenceLayouts.indexOf(layout);
        if (view != -1) {
            return view;
        } else {
            view = preferenceLayouts.size();
            preferenceLayouts.add(layout);
            return view;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreferenceHolder preferenceViewHolder = (PreferenceHolder) holder;
        Preference preference = getPreference(position);

        // Consider recycling of views
        ColorStateList colorStateList = preferenceViewHolder.titleTextColors;
        View itemView = preferenceViewHolder.itemView;
        // Puts back the holder's stored background, since a recycled view may still show one set
        // while it was bound to another preference.
        Drawable originalBackground = itemView.getBackground();
        Drawable newBackground = preferenceViewHolder.background;
        if(originalBackground != newBackground) {
            WeakHashMap viewMap = yk8.a;
            itemView.setBackground(newBackground);
        }

        TextView title = (TextView) preferenceViewHolder.findView(android.R.id.title);
        // Title colors are reset only when they differ, which avoids redundant text color updates.
        if (title != null && colorStateList != null && !title.getTextColors().equals(colorStateList)) {
            title.setTextColor(colorStateList);
        }

        // The preference binds its own content last, after the shared view state has been reset.
        preference.n(preferenceViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an index into preferenceLayouts produced by getItemViewType.
        PreferenceLayout layout = (PreferenceLayout) preferenceLayouts.get(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Reads the themed row background and falls back to the platform list selector when the
        // theme gives none; the TypedArray is recycled once read.
        TypedArray a = parent.getContext().obtainStyledAttributes(null, PreferenceStyleable.BACKGROUND);
        Drawable background = a.getDrawable(0);
        if (background == null) {
            background = ContextCompat.getDrawable(parent.getContext(), android.R.drawable.list_selector_background);
        }
        a.recycle();

        View view = inflater.inflate(layout.resId, parent, false);

        if (view.getBackground() == null) {
            WeakHashMap viewMap = yk8.a;
            view.setBackground(background);
        }

        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            // A widget layout id of 0 means no widget, so the frame is hidden rather than left
            // empty.
            if (layout.widgetResId != 0) {
                inflater.inflate(layout.widgetResId, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }

        return new PreferenceHolder(view);
    }

    /**
     * Skips children whose x is false. Counter j counts plain preferences and every preference
     * flattened out of a nested non-screen group, but not the group rows themselves; once j
     * reaches root.U, further rows are minimized. With root.U = 2 and plain children A, B, C, rows
     * A and B show, C is minimized, j ends at 3 and an expand button is appended.
     */
    public final ArrayList flattenWithExpander(PreferenceGroup root) {
        ArrayList visiblePrefsList = new ArrayList();
        ArrayList minimizedPrefsList = new ArrayList();
        int j = 0;

        for (int i = 0, size = root.Q.size(); i < size; ++i) {
            Preference currentPref = root.K(i);
            if (!currentPref.x) continue;

            if (root.U == Integer.MAX_VALUE || j < root.U) {
                visiblePrefsList.add(currentPref);
            } else {
                minimizedPrefsList.add(currentPref);
            }

            // A nested PreferenceScreen is listed as one row and is neither expanded nor counted.
            if (currentPref instanceof PreferenceGroup) {
                PreferenceGroup group = (PreferenceGroup) currentPref;
                if (!(group instanceof PreferenceScreen)) {
                    // A nested group is rejected when both it and the root have a limit other than
                    // Integer.MAX_VALUE.
                    if (root.U != Integer.MAX_VALUE && group.U != Integer.MAX_VALUE) {
                        CryptoComponentFactory.throwIllegalStateMessage("Nesting an expandable group inside of another expandable group is not supported!");
                        return null;
                    }

                    ArrayList presorted = flattenWithExpander(group);
                    for (Object pref : presorted) {
                        Preference firstNestedPref = (Preference) pref;

                        // Linear inclusion by priority until we reach max amount (if defined)
                        if (root.U == Integer.MAX_VALUE || j < root.U) {
                            visiblePrefsList.add(firstNestedPref);
                        } else {
                            minimizedPrefsList.add(firstNestedPref);
                        }

                        j++;
                    }
                }
            } else {
                j++;
            }
        }

        if (root.U != Integer.MAX_VALUE && j > root.U) {
            ExpandPreference expandButton = new ExpandPreference(root.a);
            expandButton.F = R.layout.expand_button;
            expandButton.z(ContextCompat.getDrawable(expandButton.a, R.drawable.ic_arrow_down_24dp));
            expandButton.j = R.drawable.ic_arrow_down_24dp;
            expandButton.D(expandButton.a.getString(NPFog.d(2091191916)));
            if (999 != expandButton.g) {
                expandButton.g = 999;
                PreferenceGroupAdapter e = expandButton.H;
                if(e != null) {
                    e.postNotifyChanged(expandButton);
                }
            }

            ArrayList hidd = new ArrayList();
            CharSequence summary = null;
            // A group with its own summary goes into hidd, and any preference whose parent J is in
            // hidd is left out of the summary, passing the exclusion down when it is itself a
            // group. The remaining non-empty summaries are joined pairwise, so a, b and c give
            // format(format(a, b), c).
            for (Object o : minimizedPrefsList) {
                Preference preference = (Preference) o;
                CharSequence concat = preference.h;

                //If preference wrapper has explicit summary
                if ((preference instanceof PreferenceGroup) && !TextUtils.isEmpty(concat)) {
                    hidd.add((PreferenceGroup) preference);
                }

                if (hidd.contains(preference.J)) {
                    if (preference instanceof PreferenceGroup) {
                        hidd.add((PreferenceGroup) preference);
                    }
                } else if (!TextUtils.isEmpty(concat)) {
                    if (summary == null) {
                        summary = concat;
                    } else {
                        summary = expandButton.a.getString(R.string.summary_collapsed_preference_list, summary, concat);
                    }
                }
            }

            expandButton.C(summary);
            expandButton.O = root.c + 1000000L;
            expandButton.f = new AppUtilities(this, root, false);
            visiblePrefsList.add(expandButton);
        }

        return visiblePrefsList;
    }

    /**
     * Appends each child in sorted order, followed right after it by the descendants of nested
     * non-screen groups, so the result is depth-first. Hidden children are included, layouts are
     * recorded in advance, and each child's H points here.
     */
    public final void addPreferencesRecursive(ArrayList list, PreferenceGroup group) {
        synchronized(group) {
            Collections.sort(group.Q);
        }

        for (int i = 0, size = group.Q.size(); i < size; ++i) {
            final Preference preference = group.K(i);

            list.add(preference);

            PreferenceLayout layout = new PreferenceLayout(preference);
            if (!preferenceLayouts.contains(layout)) {
                preferenceLayouts.add(layout);
            }

            if (preference instanceof PreferenceGroup) {
                PreferenceGroup preferenceAsGroup = (PreferenceGroup) preference;
                if (!(preferenceAsGroup instanceof PreferenceScreen)) {
                    addPreferencesRecursive(list, preferenceAsGroup);
                }
            }

            preference.H = this;
        }
    }

    public final Preference getPreference(int i) {
        if (i < 0 || i >= visiblePreferences.size()) return null;
        return (Preference) visiblePreferences.get(i);
    }

    public final int indexOfPreference(Preference preference) {
        int size = visiblePreferences.size();
        // Linear scan of the shown rows by equals; returns -1 when the preference is not shown.
        for (int i = 0; i < size; i++) {
            Preference p = (Preference) visiblePreferences.get(i);
            if (p != null && p.equals(preference)) return i;
        }

        return -1;
    }

    public void postNotifyChanged(Preference preference) {
        // Dropping any pending post before posting again means that many changes within one
        // main-thread turn run syncRunnable once.
        handler.removeCallbacks(syncRunnable);
        handler.post(syncRunnable);
    }

    public void onPreferenceChange(Preference preference) {
        postNotifyChanged(preference);
    }

    public final void updatePreferences() {
        // Detaches the previous preferences first, so any that left the tree no longer keep this
        // adapter in H.
        for (Object o : preferenceList) {
            ((Preference) o).H = null;
        }

        ArrayList reduced = new ArrayList(preferenceList.size());
        this.preferenceList = reduced;
        addPreferencesRecursive(reduced, preferenceGroup);

        // The shown list is rebuilt from the group itself, not from preferenceList, and
        // notifyDataSetChanged then redraws every row.
        visiblePreferences = flattenWithExpander(preferenceGroup);
        notifyDataSetChanged();

        for (Object o : preferenceList) {
            ((Preference) o).getClass();
        }
    }
}
