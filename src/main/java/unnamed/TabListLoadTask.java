package unnamed;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tab grid's first load (TabListFragment.onViewCreated runs it on the view's scope): the body
 * R8 merged into MultiTaskContinuation as its kind 15, split out so the tab grid does not reach the
 * ads and camera bodies merged beside it. The private-mode flag is read from the browser settings
 * (false when the read fails); while the fragment is attached with a binding and no dialog, the
 * title follows it and, with an activity present, the tabs are listed around the selected one
 * (on a television the grid also scrolls to it and watches the focus). It does not suspend.
 */
public final class TabListLoadTask implements Function2<Object, Object, Object> {
    private final TabListFragment fragment;
    private final String selectedTabId;

    public TabListLoadTask(TabListFragment fragment, String selectedTabId) {
        this.fragment = fragment;
        this.selectedTabId = selectedTabId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        TabListFragment fragment = this.fragment;
        Object flagResult;
        try {
            flagResult = ServiceLocator.getBrowserSettings().isIncognitoMode();
        } catch (Throwable e) {
            flagResult = new FailureResult3(e);
        }
        Boolean fallback = Boolean.FALSE;
        // A failed read falls back to false for the flag.
        boolean flag = (Boolean) (flagResult instanceof FailureResult3 ? fallback : flagResult);
        // The result applies only when the fragment is attached, has a binding and
        // has no pending job.
        if (fragment.isAdded() && fragment.binding != null && fragment.dialog == null) {
            fragment.isPrivateMode = flag;
            fragment.updateTitle();
            if (fragment.getActivity() != null) {
                // Tabs load only when an activity is present. Refreshing the list
                // and scrolling happen only if any tabs were loaded.
                fragment.setupTabList(selectedTabId);
                if (fragment.isTelevision()) {
                    fragment.requestScroll();
                    fragment.registerFocusListener();
                }
            }
        }
        return unit;
    }
}
