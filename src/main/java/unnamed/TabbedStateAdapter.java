/*
 * Pager adapter that shows one BrowserTabFragment per tab from TabManager's snapshot of either the
 * persistent or the non-persistent set. updateTabs rebuilds the tab list, each entry holding its
 * id and an argument bundle that carries that id under "tab_identifier", and swaps the list in
 * only when the sequence of ids changes. Stable item ids come from stableIdFor, and
 * FragmentStateAdapter uses them through getItemId and containsItem to match fragments to tabs
 * across refreshes. selectedTabId is resolved again whenever the tabs change or a selection is
 * set, falling back to the first tab.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class TabbedStateAdapter
extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final boolean persistent;
    public List tabs;
    public String selectedTabId;

    public TabbedStateAdapter(Fragment fragment, boolean persistent, String initialTabIdentifier) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.persistent = persistent;
        // The list starts empty so the first updateTabs sees a change whenever any tab exists;
        // notify is false because nothing has been shown yet.
        this.tabs = EmptyList.INSTANCE;
        this.updateTabs(false);
        // This is resolved after updateTabs, so the fallback to the first tab uses the loaded
        // list.
        this.selectedTabId = TabbedStateAdapter.resolveSelectedTabId(this.tabs, persistent, initialTabIdentifier);
    }

    /**
     * Derives a stable item id from a tab identifier: UUIDs fold their two halves,
     * anything else uses the first 8 bytes of its SHA-256 digest. -1 is reserved.
     */
    public static long stableIdFor(String tabIdentifier) {
        try {
            Object result;
            try {
                UUID id = UUID.fromString(tabIdentifier);
                // A UUID id folds into 64 bits by XOR of its two halves; a parse failure is kept
                // as a failure result, which sends the id to the SHA-256 branch below.
                result = id.getMostSignificantBits() ^ id.getLeastSignificantBits();
            }
            catch (Throwable throwable) {
                result = new FailureResult3(throwable);
            }
            if (ResultUtils.exceptionOrNull(result) != null) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(tabIdentifier.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                result = ByteBuffer.wrap(digest).getLong();
            }
            long l2 = ((Number)result).longValue();
            // The value -1 is reserved as the no-id marker that getItemId returns, so a tab that
            // maps to it gets Long.MIN_VALUE + 1 instead.
            return l2 == -1L ? -9223372036854775807L : l2;
        }
        catch (Throwable throwable) {
            // This covers the checked exception from MessageDigest.getInstance, which is rethrown
            // unwrapped.
            throw TabbedStateAdapter.sneakyThrow(throwable);
        }
    }

    public final void refresh() {
        this.updateTabs(true);
    }

    public final void updateTabs(boolean notify) {
        boolean persistent = this.persistent;
        Iterable snapshot = (Iterable) TabManager.snapshotTabs(persistent);
        ArrayList newTabs = new ArrayList(CollectionsKt.collectionSizeOrDefault(snapshot, 10));
        for (ItemModel tabItem : (Iterable<ItemModel>) snapshot) {
            String tabIdentifier = tabItem.getId();
            Bundle tabArguments = tabItem.getArguments();
            // The item's bundle is copied, so adding the id key leaves the original untouched.
            Bundle bundle = tabArguments != null ? new Bundle(tabArguments) : new Bundle();
            bundle.putString("tab_identifier", tabItem.getId());
            newTabs.add(new TabPageSnapshot(bundle, tabIdentifier));
        }
        ArrayList newIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(newTabs, 10));
        int size = newTabs.size();
        int i = 0;
        while (i < size) {
            Object tab = newTabs.get(i);
            i++;
            newIds.add(((TabPageSnapshot)tab).tabId);
        }
        Iterable oldTabs = (Iterable) this.tabs;
        ArrayList oldIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldTabs, 10));
        for (TabPageSnapshot tab : (Iterable<TabPageSnapshot>) oldTabs) {
            oldIds.add(tab.tabId);
        }
        // Only ids are compared: the same ids in the same order keep the old list, even if the
        // arguments changed.
        if (!newIds.equals(oldIds)) {
            this.tabs = newTabs;
            this.selectedTabId = TabbedStateAdapter.resolveSelectedTabId(this.tabs, persistent, this.selectedTabId);
            if (notify) {
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps the preferred id only if TabManager still finds that tab in the chosen set; otherwise
     * it takes the first snapshot, or null when there are none.
     */
    private static String resolveSelectedTabId(List snapshots, boolean persistent, String preferredTabId) {
        if (preferredTabId != null) {
            boolean bl = TabManager.findTab(preferredTabId, persistent) != null;
            if (bl) {
                return preferredTabId;
            }
        }
        TabPageSnapshot first = (TabPageSnapshot)CollectionUtils.firstOrNull(snapshots);
        return first != null ? first.tabId : null;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int position) {
        // Positions outside the list give -1.
        TabPageSnapshot tabPageSnapshot = (TabPageSnapshot)CollectionUtils.getOrNull(this.tabs, position);
        if (tabPageSnapshot != null) {
            String string = tabPageSnapshot.tabId;
            if (string != null) {
                return TabbedStateAdapter.stableIdFor(string);
            }
        }
        return -1L;
    }

    @Override
    public final boolean containsItem(long itemId) {
        // -1 is the no-id value and can't match a tab, because stableIdFor never returns it.
        if (itemId == -1L) {
            return false;
        }
        Iterable $this$any$iv = (Iterable)this.tabs;
        boolean bl = $this$any$iv instanceof Collection ? ((Collection)$this$any$iv).isEmpty() : false;
        if (!bl) {
            for (TabPageSnapshot tab2 : (Iterable<TabPageSnapshot>) $this$any$iv) {
                if (TabbedStateAdapter.stableIdFor(tab2.tabId) != itemId) continue;
                return true;
            }
        }
        return false;
    }

    @Override
    public final Fragment createFragment(int position) {
        TabPageSnapshot snapshot = (TabPageSnapshot)CollectionUtils.getOrNull(this.tabs, position);
        if (snapshot == null) {
            throw new IllegalStateException(("Tab position " + position + " disappeared before fragment creation").toString());
        }
        Fragment browserTabFragment = new BrowserTabFragment();
        // Each fragment gets its own copy of the tab's arguments.
        browserTabFragment.setArguments(new Bundle(snapshot.arguments));
        return browserTabFragment;
    }

    public final int indexOfTab(String tabIdentifier) {
        int index = 0;
        for (TabPageSnapshot tab2 : (List<TabPageSnapshot>) this.tabs) {
            if (Intrinsics.areEqual(tab2.tabId, tabIdentifier)) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    public final void setSelectedTab(String tabIdentifier) {
        this.selectedTabId = TabbedStateAdapter.resolveSelectedTabId(this.tabs, this.persistent, tabIdentifier);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
