/*
 * A preference row that holds a horizontal RecyclerView of appearance options and keeps it
 * scrolled to the selected one. setItems stores the list and passes it to the shared adapter.
 * onBindViewHolder attaches that adapter to the bound list, feeds it the stored items again and
 * schedules a scroll. hasBound picks the scroll delay: 320 ms on the first bind and 120 ms after
 * that. setItems scrolls only once a bind has happened. The row takes no clicks and stores no
 * value, and each bind forces every view in it enabled and fully opaque.
 */
package com.torlelio.superapp.app.settings.appearance;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AppearanceOption;
import unnamed.AppearanceOptionAdapter;
import unnamed.CallbackAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.preference.PreferenceViewHolder;

public final class AppearanceSelectorPreference extends Preference {

    /**
     * Created once and reattached on every bind, so the options survive row recycling.
     */
    public final AppearanceOptionAdapter adapter = new AppearanceOptionAdapter(new CallbackAdapter(this, (byte) 2));

    /**
     * Starts empty so scrollToSelected and binding can iterate before setItems runs.
     */
    public List<AppearanceOption> items = EmptyList.INSTANCE;

    public Function1 selectionListener;

    /**
     * Last RecyclerView found in onBindViewHolder; null until the first successful bind, and
     * scrolling is skipped while it is null.
     */
    public RecyclerView recyclerView;

    /**
     * Set after the first bind; it selects the shorter 120 ms delay and lets setItems scroll.
     */
    public boolean hasBound;

    public AppearanceSelectorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutResource(com.torlelio.superapp.R.layout.preference_appearance_selector);
        // The row itself is neither clickable nor persisted; the option state lives in items and
        // the adapter.
        setSelectable(false);
        this.setPersistent(false);
    }

    public AppearanceSelectorPreference(Context context) {
        // Mask 2 tells the default-argument constructor to drop attrs, so attrs is null here.
        this(context, null, 2, null);
    }

    // Default-argument constructor: bit 2 of the mask means attrs was omitted.
    public AppearanceSelectorPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Depth-first walk that sets enabled and full alpha on the view and every descendant, undoing
     * the disabled look Preference applies to its row views.
     */
    public static void enableRecursively(View view) {
        view.setEnabled(true);
        view.setAlpha(1.0f);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                childAt.getClass();
                enableRecursively(childAt);
            }
        }
    }

    public final void setItems(List list) {
        this.items = list;
        this.adapter.setItems(list);
        // Before the first bind there is nothing to scroll, and onBindViewHolder will scroll on
        // its own.
        if (this.recyclerView != null && this.hasBound) {
            scrollToSelected(120L);
        }
        // Asks the preference framework to rebind the row, which runs onBindViewHolder again.
        notifyChanged();
    }

    // Scrolls the list to the first selected option after the given delay.
    public final void scrollToSelected(long delay) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        // Linear search for the first option with selected set; i ends as its index, or -1 when
        // none is selected, e.g. flags [false, true, true] give 1.
        Iterator<AppearanceOption> it = this.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().selected) {
                break;
            } else {
                i++;
            }
        }
        if (i < 0) {
            return;
        }
        final int position = i;
        // Posting after the delay lets the list lay out its new items before the smooth scroll
        // starts; the lambda captures the local view, not the field.
        recyclerView.postDelayed(() -> recyclerView.smoothScrollToPosition(position), delay);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        View view = preferenceViewHolder.itemView;
        view.getClass();
        enableRecursively(view);
        View findViewById = preferenceViewHolder.findViewById(com.torlelio.superapp.R.id.appearance_selector_list);
        // If the layout has no RecyclerView under this id, the row is left without a list and
        // nothing is stored.
        RecyclerView recyclerView = findViewById instanceof RecyclerView ? (RecyclerView) findViewById : null;
        if (recyclerView == null) {
            return;
        }
        this.recyclerView = recyclerView;
        // A manager already set on the list is kept; otherwise it gets a horizontal (orientation
        // 0), non-reversed linear one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        }
        AppearanceOptionAdapter appearanceOptionAdapter = this.adapter;
        recyclerView.setAdapter(appearanceOptionAdapter);
        recyclerView.setEnabled(true);
        recyclerView.setAlpha(1.0f);
        recyclerView.setNestedScrollingEnabled(false);
        // 2 is OVER_SCROLL_NEVER, so the list shows no overscroll effect.
        recyclerView.setOverScrollMode(2);
        // Feeds the stored items to the adapter again, in case setItems ran while no view was
        // bound.
        appearanceOptionAdapter.setItems(this.items);
        // hasBound is updated only after this call, so the first bind still sees false and waits
        // 320 ms.
        scrollToSelected(this.hasBound ? 120L : 320L);
        this.hasBound = true;
    }
}
