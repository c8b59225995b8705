package unnamed;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.UiModeManager;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). AppActionCoroutine's variants 1 (per-site blocking setting), 2 (overflow
 * menu refresh), 3 (batched element) and its default (file listing), their cases of create, invoke and invokeSuspend
 * and the variant 1 constructor, moved here unchanged (but create and invoke build and cast AppActionCoroutineKinds,
 * with its two general constructors copied): BlockingSettingsSource, BlockingType, MenuFragment,
 * IncognitoViewModel, ConsentState, BatchCollector, ValueRef, FileBrowserOptions, ListingRequest and more stand
 * nowhere, and nothing in the tree (compiled or not) constructs an AppActionCoroutine (the per-site blocking runs in
 * the build through SiteMenuTask/ApplyStateLambda). Moved out so AppActionCoroutine (variant 0: the bookmark export
 * written to the chosen document) compiles.
 */
final class AppActionCoroutineKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public Object receiver;
    public final Object owner;
    public final Object value;
    public final Object data;

    /**
     * Variant 1 only. The blocking type goes to owner, the site to value, and the optional new
     * setting to data.
     */
    public AppActionCoroutineKinds(BlockingSettingsSource source, BlockingType type, String site, Boolean enabled,
            Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.receiver = source;
        this.owner = type;
        this.value = site;
        this.data = enabled;
    }

    /**
     * Leaves receiver unset; create fills it in for variant 3 after construction.
     */
    public AppActionCoroutineKinds(Object owner, Object data, Serializable value, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.owner = owner;
        this.data = data;
        this.value = value;
    }

    public AppActionCoroutineKinds(Object receiver, Object owner, Object data, Object value, Continuation completion,
            byte variant) {
        super(2, completion);
        this.variant = variant;
        this.receiver = receiver;
        this.owner = owner;
        this.data = data;
        this.value = value;
    }

    public final Continuation create(Object receiver, Continuation completion) {
        byte variant = this.variant;
        Object value = this.value;
        Object data = this.data;
        Object owner = this.owner;
        switch (variant) {
            case 1:
                return new AppActionCoroutineKinds((BlockingSettingsSource) this.receiver, (BlockingType) owner,
                        (String) value, (Boolean) data, completion);
            case 2:
                return new AppActionCoroutineKinds((MenuFragment) this.receiver, (IncognitoViewModel) owner, (Menu) data,
                        (ConsentState) value, completion, (byte) 2);
            case 3: {
                AppActionCoroutineKinds coroutine = new AppActionCoroutineKinds((BatchCollector) owner, (ValueRef) data,
                        (ValueRef) value, completion, (byte) 3);
                coroutine.receiver = receiver;
                return coroutine;
            }
            default:
                return new AppActionCoroutineKinds((FileBrowserOptions) this.receiver, (ListingRequest) owner,
                        (FileRepository) data, (String) value, completion, (byte) 4);
        }
    }

    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 1:
                return ((AppActionCoroutineKinds) create((CoroutineScope) scope, (Continuation) completion))
                        .invokeSuspend(unit);
            case 2: {
                ((AppActionCoroutineKinds) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((AppActionCoroutineKinds) create(scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            default:
                return ((AppActionCoroutineKinds) create((CoroutineScope) scope, (Continuation) completion))
                        .invokeSuspend(unit);
        }
    }

    public final Object invokeSuspend(Object obj) {
        Boolean enabled = null;
        Object result = Unit.INSTANCE;
        Object value = this.value;
        Object data = this.data;
        Object owner = this.owner;
        switch (this.variant) {
            case 1: {
                ResultKt.throwOnFailure(obj);
                BlockingType type = (BlockingType) owner;
                String site = (String) value;
                Boolean newValue = (Boolean) data;
                // Reads the per-site setting, or stores it when a value is given
                int ordinal = type.ordinal();
                boolean setting;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.fail();
                        return enabled;
                    }
                    // A null new value means read only. Otherwise the value is stored, and what
                    // set returns becomes the result.
                    if (newValue == null) {
                        setting = SiteSettings.get(site, "trackerBlocking");
                    } else {
                        setting = SiteSettings.set(site, "trackerBlocking", newValue);
                    }
                } else if (newValue == null) {
                    setting = SiteSettings.get(site, "adBlocking");
                } else {
                    setting = SiteSettings.set(site, "adBlocking", newValue);
                }
                enabled = setting;
                return enabled;
            }
            case 2: {
                Menu menu = (Menu) data;
                ResultKt.throwOnFailure(obj);
                MenuFragment fragment = (MenuFragment) this.receiver;
                // The fragment may have detached while this ran. requireContext and getString need
                // it attached, so otherwise nothing is touched and Unit is returned.
                if (fragment.isAdded()) {
                    Context context = fragment.requireContext();
                    // Only an explicit TRUE counts as incognito; null and false do not.
                    boolean incognito = LangUtils.areEqual(((IncognitoViewModel) owner).incognitoState.current(),
                            Boolean.TRUE);
                    // Every findItem result is null-checked, since the inflated menu may lack any
                    // of these items.
                    MenuItem plusItem = menu.findItem(R.id.action_plus);
                    MenuItem consentItem = menu.findItem(R.id.action_consent_settings);
                    // Subscribers get the alternate plus icon and title and never see consent
                    // settings. Others see consent settings as ConsentState decides.
                    if (AppServices.subscription().isActive()) {
                        if (plusItem != null) {
                            plusItem.setIcon(context.getDrawable(NPFog.d(2092502495)));
                        }
                        if (plusItem != null) {
                            plusItem.setTitle(fragment.getString(NPFog.d(2091191539)));
                        }
                        if (consentItem != null) {
                            consentItem.setVisible(false);
                        }
                    } else {
                        if (plusItem != null) {
                            plusItem.setIcon(context.getDrawable(NPFog.d(2092502492)));
                        }
                        if (plusItem != null) {
                            plusItem.setTitle(fragment.getString(NPFog.d(2091191340)));
                        }
                        if (consentItem != null) {
                            // Unboxing requires settingsVisible to hold a non-null Boolean.
                            consentItem.setVisible((Boolean) ((ConsentState) value).settingsVisible.getValue());
                        }
                    }
                    MenuItem incognitoItem = menu.findItem(R.id.action_incognito);
                    // The badge is added to the incognito title only for non-subscribers.
                    boolean showBadge = !AppServices.subscription().isActive();
                    if (incognitoItem != null) {
                        incognitoItem.setVisible((Boolean) FeatureFlags.get(MenuFlags.incognito));
                        // Enabled mirrors visibility, so a flag that hides the item also disables
                        // it.
                        incognitoItem.setEnabled(incognitoItem.isVisible());
                        String title = fragment.getString(incognito ? R.string.action_incognito_disable_short
                                : NPFog.d(2091191346));
                        incognitoItem.setTitle(MenuTitles.withBadge(title, showBadge, context));
                        incognitoItem.setIcon(context.getDrawable(NPFog.d(2092502322)));
                    }
                    MenuItem downloadsItem = menu.findItem(R.id.action_downloads);
                    if (downloadsItem != null) {
                        downloadsItem.setVisible((Boolean) FeatureFlags.get(MenuFlags.downloads));
                    }
                    MenuItem bookmarksItem = menu.findItem(R.id.action_bookmark_list);
                    if (bookmarksItem != null) {
                        bookmarksItem.setVisible((Boolean) FeatureFlags.get(MenuFlags.bookmarks));
                    }
                    MenuItem historyItem = menu.findItem(R.id.action_history);
                    if (historyItem != null) {
                        historyItem.setVisible((Boolean) FeatureFlags.get(MenuFlags.history));
                    }
                    // History is looked up again here to disable it while incognito; its
                    // visibility still follows the flag.
                    MenuItem historyItemAgain = menu.findItem(R.id.action_history);
                    if (historyItemAgain != null) {
                        historyItemAgain.setEnabled(!incognito);
                    }
                    MenuItem clearHistoryItem = menu.findItem(R.id.action_clear_history);
                    if (clearHistoryItem != null) {
                        clearHistoryItem.setVisible((Boolean) FeatureFlags.get(MenuFlags.clearHistory));
                    }
                    // Clear history is likewise visible per flag but disabled while incognito.
                    MenuItem clearHistoryItemAgain = menu.findItem(R.id.action_clear_history);
                    if (clearHistoryItemAgain != null) {
                        clearHistoryItemAgain.setEnabled(!incognito);
                    }
                    MenuItem customizeItem = menu.findItem(R.id.action_customize);
                    if (customizeItem != null) {
                        customizeItem.setVisible((Boolean) FeatureFlags.get(MenuFlags.customize));
                    }
                    MenuItem tvItem = menu.findItem(R.id.action_install_tv_app);
                    if (tvItem != null) {
                        Object systemService = context.getSystemService("uimode");
                        // Mode type 4 is television
                        boolean television = ((UiModeManager) systemService).getCurrentModeType() == 4;
                        boolean tvAppEnabled = (Boolean) FeatureFlags.get(TvFlags.installTvApp);
                        String packageName = context.getPackageName();
                        // Shown only on a non-TV device, with the flag on and a TV app target
                        // found for this package.
                        tvItem.setVisible(!television && tvAppEnabled
                                && AppLinks.find(AppTarget.TV_APP, packageName) != null);
                    }
                    FragmentActivity activity = fragment.getActivity();
                    ComponentActivity baseActivity;
                    // In both branches all three update items start hidden. Only a BaseActivity
                    // gets the follow-up coroutine.
                    if (activity instanceof BaseActivity) {
                        baseActivity = (BaseActivity) activity;
                    } else {
                        baseActivity = null;
                    }
                    if (baseActivity != null) {
                        MenuItem updateCheckItem = menu.findItem(R.id.action_app_update_check);
                        if (updateCheckItem != null) {
                            updateCheckItem.setVisible(false);
                        }
                        MenuItem updateDownloadItem = menu.findItem(R.id.action_app_update_download);
                        if (updateDownloadItem != null) {
                            updateDownloadItem.setVisible(false);
                        }
                        MenuItem updateCompleteItem = menu.findItem(R.id.action_app_update_complete);
                        if (updateCompleteItem != null) {
                            updateCompleteItem.setVisible(false);
                        }
                        // The items are hidden first so none shows a stale state before
                        // AppUpdateMenuCoroutine runs with this menu and activity.
                        Coroutines.launch(LangUtils.lifecycleScope(baseActivity.a), null, null,
                                new AppUpdateMenuCoroutine(menu, baseActivity, null, (byte) 0), 3);
                    } else {
                        MenuItem updateCheckItem = menu.findItem(R.id.action_app_update_check);
                        if (updateCheckItem != null) {
                            updateCheckItem.setVisible(false);
                        }
                        MenuItem updateDownloadItem = menu.findItem(R.id.action_app_update_download);
                        if (updateDownloadItem != null) {
                            updateDownloadItem.setVisible(false);
                        }
                        MenuItem updateCompleteItem = menu.findItem(R.id.action_app_update_complete);
                        if (updateCompleteItem != null) {
                            updateCompleteItem.setVisible(false);
                        }
                    }
                    MenuItem helpItem = menu.findItem(R.id.action_help);
                    if (helpItem != null) {
                        // getClass() here acts only as a null check on the help service.
                        AppServices.helpService().getClass();
                        helpItem.setVisible(HelpCenter.isAvailable());
                    }
                }
                return result;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                // For this variant receiver holds the element passed to invoke. It is buffered
                // before the channel is drained, so it always comes first.
                Object element = this.receiver;
                BatchCollector collector = (BatchCollector) owner;
                ItemDeque buffer = (ItemDeque) collector.buffer;
                buffer.addLast(element);
                // Drains everything already queued, then completes the waiter once the batch is accepted
                FlowCompletion channel = (FlowCompletion) collector.channel;
                // Polling stops at the first FailureResult2, so only elements already queued are
                // added.
                for (Object next = channel.poll(); !(next instanceof FailureResult2); next = channel.poll()) {
                    ChannelResults.check(next);
                    buffer.addLast(next);
                }
                Objects.toString(buffer);
                // The predicate judges the whole buffer against data's current value. If the
                // deferred is null, nothing is completed. The buffer is not cleared here.
                if ((Boolean) ((Function2) collector.predicate).invoke(buffer, ((ValueRef) data).value)) {
                    CompletableDeferred deferred = (DeferredCompletable) ((ValueRef) value).value;
                    if (deferred != null) {
                        deferred.complete(result);
                    }
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                FileBrowserOptions options = (FileBrowserOptions) this.receiver;
                ListingRequest request = (ListingRequest) owner;
                FileRepository repository = (FileRepository) data;
                String path = (String) value;
                // Lists the files, hiding dot-files unless enabled; timed when tracing is on
                List list;
                // Both branches build the same list; the tracing branch only brackets the work
                // with clock reads.
                if (!Tracing.isEnabled(TraceCategory.DEFAULT)) {
                    boolean showHidden = options.showHidden();
                    // The full path is listed unless the request names items and has no source. If
                    // that selection comes back empty, listDefault is used instead.
                    if (request == null) {
                        list = repository.list(path);
                    } else if (request.source != null) {
                        list = repository.list(path);
                    } else if (!((Collection) request.items).isEmpty()) {
                        ArrayList selected = repository.listItems(request);
                        list = (List) (selected.isEmpty() ? FileRepository.listDefault(repository, path, request)
                                : selected);
                    } else {
                        list = repository.list(path);
                    }
                    if (!showHidden) {
                        Iterable entries = (Iterable) list;
                        // Filtering copies into a new list, leaving the list from the repository
                        // as it was.
                        ArrayList visible = new ArrayList<>();
                        for (Object item : entries) {
                            FileEntry entry = (FileEntry) item;
                            // Case-sensitive prefix test; every name beginning with a dot,
                            // including "." and "..", is dropped.
                            if (!StringUtils.startsWith(entry.name, ".", false)) {
                                visible.add(item);
                            }
                        }
                        list = visible;
                    }
                } else {
                    SystemClock.elapsedRealtimeNanos();
                    try {
                        boolean showHidden = options.showHidden();
                        if (request == null) {
                            list = repository.list(path);
                        } else if (request.source != null) {
                            list = repository.list(path);
                        } else if (!((Collection) request.items).isEmpty()) {
                            ArrayList selected = repository.listItems(request);
                            list = (List) (selected.isEmpty()
                                    ? FileRepository.listDefault(repository, path, request)
                                    : selected);
                        } else {
                            list = repository.list(path);
                        }
                        if (!showHidden) {
                            Iterable entries = (Iterable) list;
                            ArrayList visible = new ArrayList<>();
                            for (Object item : entries) {
                                FileEntry entry = (FileEntry) item;
                                if (!StringUtils.startsWith(entry.name, ".", false)) {
                                    visible.add(item);
                                }
                            }
                            list = visible;
                        }
                    } finally {
                        SystemClock.elapsedRealtimeNanos();
                    }
                }
                return list;
            }
        }
    }
}
