package unnamed;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block TabListFragment.onViewCreated launches on the view's scope (kind 1): on a
 * television the touch-only controls of the tab grid are hidden and the focus listener is
 * registered (hideTelevisionViews, which does nothing off TV). tabId is the tab the grid opens on.
 */
public final class TabListSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TabListFragment fragment;
    public final String tabId;
    public final byte kind;

    public TabListSetupContinuation(TabListFragment fragment, String tabId, Continuation continuation, byte kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.tabId = tabId;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TabListSetupContinuation(fragment, tabId, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TabListSetupContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (fragment.isAdded() && fragment.binding != null) {
            fragment.hideTelevisionViews();
        }
        return Unit.INSTANCE;
    }
}
