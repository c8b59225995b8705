/*
 * List adapter over a presenter's menu that shows every visible item except the currently expanded
 * one. refreshSelection finds the expanded item's position and stores it in selectedIndex.
 * getCount and getItem use that index to hide the item: they shrink the count by one and shift
 * later positions up by one. notifyDataSetChanged recomputes the index before the base class
 * redraws, so the hidden position follows menu changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import np.NPFog;

public final class ChoiceListAdapter extends BaseAdapter
{
    /**
     * Position of the expanded item in visibleItems, or -1 when no item is expanded or the
     * expanded item is not among the visible ones.
     */
    public int selectedIndex;
    public final ListMenuPresenter presenter;

    public ChoiceListAdapter(ListMenuPresenter listmenupresenter)
    {
        presenter = listmenupresenter;
        selectedIndex = -1;
        refreshSelection();
    }

    public final void refreshSelection()
    {
        MenuBuilder menubuilder = presenter.menuBuilder;
        MenuItem2 menuitem2 = menubuilder.expandedItem;
        if (menuitem2 != null)
        {
            // Brings visibleItems up to date before the scan, so the position found matches the
            // list that getItem later reads.
            menubuilder.ensureItemsValid();
            ArrayList arraylist = menubuilder.visibleItems;
            int j = arraylist.size();
            for (int i = 0; i < j; i++)
            {
                if ((MenuItem2)arraylist.get(i) == menuitem2)
                {
                    selectedIndex = i;
                    return;
                }
            }

        }
        // Reached when there is no expanded item or it was not found, so nothing is hidden.
        selectedIndex = -1;
    }

    @Override
    public final MenuItem2 getItem(int i)
    {
        MenuBuilder menubuilder = presenter.menuBuilder;
        menubuilder.ensureItemsValid();
        ArrayList arraylist = menubuilder.visibleItems;
        // Skips over the hidden position. With selectedIndex 2, adapter positions 0 and 1 map
        // straight through, and position 2 maps to list index 3.
        int k = i;
        if (selectedIndex >= 0)
        {
            k = i;
            if (i >= selectedIndex)
            {
                k = i + 1;
            }
        }
        return (MenuItem2)arraylist.get(k);
    }

    @Override
    public final int getCount()
    {
        MenuBuilder menubuilder = presenter.menuBuilder;
        menubuilder.ensureItemsValid();
        int i = menubuilder.visibleItems.size();
        if (selectedIndex < 0)
        {
            return i;
        } else
        {
            // One fewer than the visible items, because the expanded item is left out.
            return i - 1;
        }
    }

    @Override
    public final long getItemId(int i)
    {
        // Uses the adapter position as the id, so the id of a given item shifts when the hidden
        // position moves.
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1 = view;
        // Reuses a recycled row when one is given; otherwise it inflates a new row without
        // attaching it to the parent. The cast below assumes the layout's root is a MenuItemView.
        if (view == null)
        {
            view1 = presenter.inflater.inflate(NPFog.d(2092698726), viewgroup, false);
        }
        ((MenuItemView)view1).bind(getItem(i));
        return view1;
    }

    @Override
    public final void notifyDataSetChanged()
    {
        // Recomputes the hidden position first, so the counts read after the base notification
        // reflect the current menu.
        refreshSelection();
        super.notifyDataSetChanged();
    }
}
