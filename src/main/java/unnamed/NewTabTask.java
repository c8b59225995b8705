package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import np.NPFog;

/**
 * The tab grid's new-tab step (TabListFragment.showEmptyState): the body R8 merged into
 * CoroutineTask5 as its kind 19, split out so the tab grid does not reach the camera, runtime and
 * ads bodies merged beside it. A start-page tab is added (none past 30 tabs on a low-RAM device,
 * 100 otherwise), handed back as "newlyCreatedTabId", and the normal tabs are persisted
 * (DeviceHealthCoroutine kind 3); an error shows a snackbar. It does not suspend.
 */
public final class NewTabTask implements Function2<Object, Object, Object> {
    private final TabListFragment subject;
    private final TabListBinding argument;

    public NewTabTask(TabListFragment fragment, TabListBinding binding) {
        this.subject = fragment;
        this.argument = binding;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TabListFragment tabListFragment = subject;
        if (!tabListFragment.isAdded() || tabListFragment.getContext() == null) {
            return Unit.INSTANCE;
        }
        TabManager tabManager = TabManager.INSTANCE;
        boolean incognito = tabListFragment.isPrivateMode;
        tabManager.getClass();
        List tabs = TabManager.INSTANCE.snapshotTabs(incognito);
        Context requireContext = tabListFragment.requireContext();
        requireContext.getClass();
        if (tabs.size() >= (FontCompat.isLowRamDevice(requireContext) ? 30 : 100)) {
            Log.w("TabListFragment", "onNewTab: tab limit reached count=" + tabs.size());
            return Unit.INSTANCE;
        }
        Context context = tabListFragment.appContext;
        if (context == null) {
            context = tabListFragment.requireContext().getApplicationContext();
        }
        Context context2 = tabListFragment.requireContext();
        context2.getClass();
        String url = HomePage.url(context2);
        boolean incognito2 = tabListFragment.isPrivateMode;
        ItemModel newTab = new ItemModel(url, tabListFragment.getString(incognito2 ? NPFog.d(2091191341) : NPFog.d(2091191334)), "", null, java.util.UUID.randomUUID().toString(), incognito2, System.currentTimeMillis());
        TabManager.addTab(newTab);
        try {
            if (tabListFragment.isEditing()) {
                tabListFragment.stopEditing();
                TabListBinding configBundle2 = tabListFragment.binding;
                if (configBundle2 == null) {
                    throw new IllegalStateException("TabListFragment binding accessed outside view lifecycle.");
                }
                ((CoordinatorLayout) configBundle2.root).clearFocus();
            }
            Bundle result = new Bundle();
            result.putString("newlyCreatedTabId", newTab.getId());
            tabListFragment.deliverResult(result, true);
        } catch (Exception e) {
            if (tabListFragment.getView() != null) {
                TabListBinding configBundle22 = argument;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) configBundle22.root;
                coordinatorLayout.getClass();
                Snackbar snackbar = Snackbar.make(null, coordinatorLayout, "Error while creating new tab.", -1);
                View anchor = ViewUtils3.findAnchorView(coordinatorLayout);
                if (anchor != null) {
                    snackbar.setAnchorView(anchor);
                }
                snackbar.show();
            }
        }
        if (tabListFragment.isPrivateMode) {
            return Unit.INSTANCE;
        }
        kotlinx.coroutines.CoroutineScope applicationScope = FontCompat.mainScope;
        if (applicationScope != null) {
            CoroutineLauncher.launch(applicationScope, null, null, new DeviceHealthCoroutine(context, null, (byte) 3), 3);
            return Unit.INSTANCE;
        }
        CryptoComponentFactory.illegalState("Application runtime is not initialized yet.");
        return null;
    }
}
