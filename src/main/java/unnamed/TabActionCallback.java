package unnamed;

import android.os.Bundle;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tab grid's card callbacks (TabListAdapter's onTabClick, onTabCloseClick, onTabLongClick):
 * kind 0 gets the tab (an ItemModel) and hands it to the activity as the selected tab, then goes
 * back to the overlay; kinds 1 (close button) and 2 (long press) get the card's position and close that tab;
 * after a long press a television scrolls back to the active tab (closeTab's scrollAfterClose).
 */
public final class TabActionCallback implements Function1 {
    public final TabListFragment fragment;
    public final byte kind;

    public TabActionCallback(TabListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("selectedTabId", ((ItemModel) value).getId());
                fragment.deliverResult(bundle, true);
                break;
            }
            case 1:
                fragment.closeTab(((Integer) value).intValue(), false);
                break;
            default:
                fragment.closeTab(((Integer) value).intValue(), true);
                break;
        }
        return Unit.INSTANCE;
    }
}
