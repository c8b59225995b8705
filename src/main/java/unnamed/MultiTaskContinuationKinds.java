package unnamed;
import com.google.gson.Gson;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import com.google.gson.JsonArray;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.SequencesKt;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import unnamed.FeatureFlags;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.Profile;

import com.google.android.material.button.MaterialButton;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.AiSettingsFragment;
import com.torlelio.superapp.features.devicecare.fragment.DeviceCareHomeFragment;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). MultiTaskContinuation's branches 1, 5, 8, 11, 13, 14, 20, 22, 25
 * and its default (the ads SDK's loader, ping store and prefetch bodies, the search page, store handle, recent entries
 * and preset export bodies), their cases of create, invoke and invokeSuspend and the two helpers only they call
 * (dispatchAdLoad, prefetchUrl), moved here unchanged (but that create and invoke build MultiTaskContinuationKinds):
 * SearchPageFragment, StoreHandle, RecentEntriesStore,
 * PresetExporter, MultiCallback and more stand nowhere, AdLoadRequest is not the ads SDK's request types, and nothing in
 * the tree (compiled or not) constructs these branches. Moved out so MultiTaskContinuation (the other
 * branches) compiles.
 */
final class MultiTaskContinuationKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte branch;
    public Object primary;
    public final Object tertiary;
    public final Object secondary;

    public MultiTaskContinuationKinds(byte branch, Continuation completion, Object primary, Object tertiary, String secondary) {
        super(2, completion);
        this.branch = branch;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    public MultiTaskContinuationKinds(byte branch, Continuation completion, Object tertiary, Object secondary, boolean marker) {
        super(2, completion);
        this.branch = branch;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    public MultiTaskContinuationKinds(Object primary, Object secondary, Object tertiary, Continuation completion, byte branch) {
        super(2, completion);
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public MultiTaskContinuationKinds(Object secondary, Object tertiary, Continuation completion, byte branch) {
        super(2, completion);
        this.branch = branch;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Hands the request to the loader chosen by its runtime type. A request of any other type
     * returns without resuming the continuation.
     */
    private final Object dispatchAdLoad(Object result) {
        Unit unit = Unit.INSTANCE;
        AdLoadRequest request = (AdLoadRequest) this.primary;
        ResumableContinuation continuation = (ResumableContinuation) this.tertiary;
        ads_mobile_sdk.qe3 loader = (ads_mobile_sdk.qe3) this.secondary;
        ads_mobile_sdk.z1 requestConfig = loader.f;
        ads_mobile_sdk.d33 requestContext = loader.h;
        ResultKt.throwOnFailure(result);
        // Shared by each listener and by the catch block, so the continuation is resumed at most
        // once even if the loader throws after calling back.
        AtomicBoolean resumed = new AtomicBoolean(false);
        try {
            if (request instanceof ads_mobile_sdk.ko1) {
                loader.l.a(requestContext, requestConfig, request, new ads_mobile_sdk.s9(resumed, continuation));
                return unit;
            }
            if (request instanceof ads_mobile_sdk.b03) {
                loader.m.a(requestContext, requestConfig, request, new ads_mobile_sdk.s9(resumed, continuation));
                return unit;
            }
            if (request instanceof ads_mobile_sdk.e52) {
                ((AdLoadHandler) loader.n.get()).load(requestContext, requestConfig, request, new ads_mobile_sdk.s9(resumed, continuation));
                return unit;
            }
        } catch (Throwable e) {
            // Resume with an error only if the listener has not resumed yet
            if (!resumed.getAndSet(true)) {
                byte code = ChainBuilder.fromValue(1).code;
                String message = e.getMessage();
                // A throwable with a null message is reported through its toString instead.
                String text = message == null ? e.toString() : message;
                AdErrorInfo error = new AdErrorInfo(text, code, "com.google.android.libraries.ads.mobile.sdk");
                continuation.resumeWith(new ads_mobile_sdk.su0(error));
                return unit;
            }
        }
        return unit;
    }

    /**
     * Prefetches only while the lp3.d flag is set. The first throw from prefetchUrlAsync clears it
     * for every later call in the process.
     */
    private final Object prefetchUrl(Object result) {
        ResultKt.throwOnFailure(result);
        AtomicBoolean prefetchFlag = ads_mobile_sdk.lp3.a;
        Profile profile = (Profile) this.primary;
        String url = (String) this.secondary;
        ads_mobile_sdk.zv executor = ((ads_mobile_sdk.bs3) tertiary).g.d;
        profile.getClass();
        url.getClass();
        if (ads_mobile_sdk.lp3.d.get()) {
            try {
                profile.prefetchUrlAsync(url, null, executor, new MultiCallback((byte) 20));
            } catch (Throwable e) {
                // Disable further prefetching once it fails
                ads_mobile_sdk.lp3.d.set(false);
            }
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object value, Continuation completion) {
        byte branch = this.branch;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        switch (branch) {
            case 1:
                return new MultiTaskContinuationKinds((Function0) this.primary, (Function0) secondary, (Function0) tertiary, completion, (byte) 1);
            case 5:
                return new MultiTaskContinuationKinds((byte) 5, completion, (SearchPageFragment) this.primary, (Context) tertiary, (String) secondary);
            case 8:
                {
                    MultiTaskContinuationKinds continuation = new MultiTaskContinuationKinds((Map) secondary, (StoreHandle) tertiary, completion, (byte) 8);
                    continuation.primary = value;
                    return continuation;
                }
            case 11:
                {
                    MultiTaskContinuationKinds continuation = new MultiTaskContinuationKinds((byte) 11, completion, (RecentEntriesStore) tertiary, (String) secondary, false);
                    continuation.primary = value;
                    return continuation;
                }
            case 13:
                {
                    MultiTaskContinuationKinds continuation = new MultiTaskContinuationKinds((PresetExporter) secondary, (Uri) tertiary, completion, (byte) 13);
                    continuation.primary = value;
                    return continuation;
                }
            case 14:
                return new MultiTaskContinuationKinds((byte) 14, completion, (StorageFragment) this.primary, (ArrayList) tertiary, (String) secondary);
            case 20:
                {
                    JsonArray items = (JsonArray) secondary;
                    MultiTaskContinuationKinds continuation = new MultiTaskContinuationKinds((byte) 20, completion, (ads_mobile_sdk.jx1) tertiary, items, false);
                    continuation.primary = value;
                    return continuation;
                }
            case 22:
                return new MultiTaskContinuationKinds((AdLoadRequest) this.primary, (ads_mobile_sdk.qe3) secondary, (ResumableContinuation) tertiary, completion, (byte) 22);
            case 25:
                {
                    MultiTaskContinuationKinds continuation = new MultiTaskContinuationKinds((JsonArray) secondary, (ads_mobile_sdk.au) tertiary, completion, (byte) 25);
                    continuation.primary = value;
                    return continuation;
                }
            default:
                // Covers branch 26 and any value not listed above.
                return new MultiTaskContinuationKinds((Profile) this.primary, (String) secondary, (ads_mobile_sdk.bs3) tertiary, completion, (byte) 26);
        }
    }

    public final Object invoke(Object argument, Object completion) {
        byte branch = this.branch;
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 1:
                {
                    ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((MultiTaskContinuationKinds) create((MutablePreferences) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((MultiTaskContinuationKinds) create((MutablePreferences) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                return ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            case 22:
                {
                    ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                return ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            default:
                {
                    ((MultiTaskContinuationKinds) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    public final Object invokeSuspend(Object result) {
        try {
            byte branch = this.branch;
            boolean restored = true;
            HealthScore partialScore = null;
            Object outcome = null;
            int index = 0;
            switch (branch) {
                case 1:
                    {
                        Unit unit = Unit.INSTANCE;
                        ResultKt.throwOnFailure(result);
                        CoreRepositoryHolder repositories = CoreRepositories.instance;
                        if (repositories != null) {
                            // The secondary action always runs last. Which action runs first
                            // depends on whether the setting is enabled.
                            if (!repositories.settings.isEnabled()) {
                                ((Function0) this.primary).invoke();
                                ((Function0) this.secondary).invoke();
                            } else {
                                ((Function0) this.tertiary).invoke();
                                ((Function0) this.secondary).invoke();
                            }
                            outcome = unit;
                        } else {
                            // outcome is still null here, so if fail returns, the caller gets
                            // null.
                            StateErrors.fail("Core repositories are not initialized yet.");
                        }
                        return outcome;
                    }
                case 5:
                    {
                        Unit unit = Unit.INSTANCE;
                        ResultKt.throwOnFailure(result);
                        SearchPageFragment fragment = (SearchPageFragment) this.primary;
                        // Skips the update when the fragment is detached, has no activity or its
                        // binding has been cleared.
                        if (fragment.isAdded() && fragment.getActivity() != null && fragment.bindingHolder != null) {
                            boolean available = FeatureChecks.isAvailable((Context) this.tertiary, (String) this.secondary);
                            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the
                            // unavailable and content views is shown.
                            fragment.binding().unavailableView.setVisibility(!available ? 0 : 8);
                            fragment.binding().contentView.setVisibility(available ? 0 : 8);
                            // The hint shows only when the feature is unavailable and the hint has
                            // not been hidden.
                            fragment.binding().hintView.setVisibility(available || fragment.isHintHidden() ? 8 : index);
                            if (available) {
                                ((SearchBar) fragment.binding().searchBarContainer.searchBar).requestFocus();
                            } else {
                                View focusView = fragment.binding().defaultFocusView;
                                if (focusView != null) {
                                    focusView.requestFocus();
                                }
                            }
                        }
                        return unit;
                    }
                case 8:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.primary;
                        ResultKt.throwOnFailure(result);
                        // Long and String values are stored under a plain key and Boolean values
                        // under a boolean key. Any other type, including Integer, is logged and
                        // skipped without stopping the loop.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            if (value instanceof Long) {
                                key.getClass();
                                Preferences.Key prefKey = new Preferences.Key(key);
                                prefs.getClass();
                                prefs.set(prefKey, value);
                                continue;
                            }
                            if (value instanceof String) {
                                key.getClass();
                                Preferences.Key prefKey = new Preferences.Key(key);
                                prefs.getClass();
                                prefs.set(prefKey, value);
                                continue;
                            }
                            if (value instanceof Boolean) {
                                Preferences.Key prefKey = PreferencesKeys.booleanKey(key);
                                prefs.getClass();
                                prefs.set(prefKey, value);
                                continue;
                            }
                            LogUtils.logWithKey("write: unsupported value type for ", key, "IntelligenceStore");
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        MutablePreferences prefs = (MutablePreferences) this.primary;
                        ResultKt.throwOnFailure(result);
                        Iterable entries = (Iterable) RecentEntriesStore.readEntries(prefs);
                        String target = (String) this.secondary;
                        ArrayList kept = new ArrayList<>();
                        for (Object element : entries) {
                            RecentEntry entry = (RecentEntry) element;
                            // Drops every entry whose key or label equals the target, so one call
                            // can remove several entries.
                            if (!Checks.areEqual(entry.getKey(), target) && !Checks.areEqual(entry.getLabel(), target)) {
                                kept.add(element);
                            }
                        }
                        Preferences.Key key = RecentEntriesStore.ENTRIES_KEY;
                        // A LinkedHashSet keeps the remaining order and merges entries that
                        // serialize to the same JSON.
                        Collection serialized = new LinkedHashSet<>();
                        int size = kept.size();
                        while (index < size) {
                            Object element = kept.get(index);
                            index++;
                            RecentEntry entry = (RecentEntry) element;
                            serialized.add(RecentEntriesStore.converter.toJson(entry));
                        }
                        // The whole list is rewritten, so an empty result stores an empty set.
                        prefs.set(key, serialized);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        Unit unit = Unit.INSTANCE;
                        CoroutineScope scope = (CoroutineScope) this.primary;
                        ResultKt.throwOnFailure(result);
                        PresetExporter exporter = (PresetExporter) this.secondary;
                        Uri destination = (Uri) this.tertiary;
                        Object exportResult;
                        exportBlock: {
                            Throwable e;
                            failBlock: {
                                String json;
                                OutputStream stream;
                                try {
                                    PresetCodec codec = PresetCodec.INSTANCE;
                                    // A null destination stream is reported through the thrown
                                    // IllegalStateException, so it ends as an export failure.
                                    json = PresetCodec.encode(new PresetWrapper(ServiceLocator.equalizerPresets()), (String) ((ValueProvider) exporter.presetNameProvider).invoke());
                                    stream = ((EqualizerFragment) exporter.fragment).requireContext().getContentResolver()
                                            .openOutputStream(destination);
                                    if (stream == null) {
                                        throw new IllegalStateException("Unable to open preset destination");
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failBlock;
                                }
                                Throwable e1;
                                writeFailBlock: {
                                    OutputStreamWriter writer;
                                    try {
                                        writer = new OutputStreamWriter(stream, TextCharsets.UTF8);
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        break writeFailBlock;
                                    }
                                    try {
                                        writer.write(json);
                                    } catch (Throwable e3) {
                                        try {
                                            throw e3;
                                        } catch (Throwable e4) {
                                            try {
                                                // The writer is closed while keeping the write error
                                                // as the primary throwable.
                                                CloseUtils.closeFinally(writer, e3);
                                                throw e4;
                                            } catch (Throwable e5) {
                                                e1 = e5;
                                                break writeFailBlock;
                                            }
                                        }
                                    }
                                    try {
                                        // The writer is closed before the stream. A failure while
                                        // closing the writer still closes the stream through
                                        // closeFinally below.
                                        writer.close();
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        break writeFailBlock;
                                    }
                                    try {
                                        stream.close();
                                        exportResult = unit;
                                        break exportBlock;
                                    } catch (Throwable e3) {
                                        e = e3;
                                        break failBlock;
                                    }
                                }
                                try {
                                    throw e1;
                                } catch (Throwable e3) {
                                    try {
                                        CloseUtils.closeFinally(stream, e1);
                                        throw e3;
                                    } catch (Throwable e4) {
                                        e = e4;
                                    }
                                }
                            }
                            exportResult = new FailureResult3(e);
                        }
                        // Exactly one message is shown, either success or failure. The export
                        // error itself is not rethrown.
                        if (!(exportResult instanceof FailureResult3)) {
                            Unit done = (Unit) exportResult;
                            exporter.showMessage(R.string.sw_preset_exported);
                        }
                        if (ResultUtils.exceptionOrNull(exportResult) != null) {
                            exporter.showMessage(R.string.sw_preset_export_failed);
                        }
                        return unit;
                    }
                case 14:
                    {
                        ResultKt.throwOnFailure(result);
                        StorageFragment fragment = (StorageFragment) this.primary;
                        FileListAdapter fileAdapter = fragment.fileAdapter;
                        if (fileAdapter == null) {
                            // Throws if the adapter was never set, so this branch must run only
                            // after the fragment has created it.
                            Checks.throwUninitialized("fileAdapter");
                            throw null;
                        }
                        // Selection is cleared before the directory reloads, so the reloaded list
                        // shows no stale selection.
                        fileAdapter.selectedPaths.clear();
                        fileAdapter.setSelectionMode(false);
                        fragment.updateSelectionBar();
                        fragment.loadDirectory(fragment.currentPath);
                        Object[] formatArgs = new Object[2];
                        int size = ((ArrayList) this.tertiary).size();
                        formatArgs[0] = new Integer(size);
                        formatArgs[1] = (String) this.secondary;
                        // The format arguments are the number of items in tertiary followed by the
                        // secondary string.
                        String message = fragment.getString(NPFog.d(2091191847), formatArgs);
                        message.getClass();
                        StorageFragment.showMessage(fragment, message);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.primary;
                        JsonArray items = (JsonArray) this.secondary;
                        ads_mobile_sdk.jx1 handler = (ads_mobile_sdk.jx1) this.tertiary;
                        // Starts one async task per element in the same scope and returns the
                        // deferred list without awaiting it. The caller must await the results and
                        // handle their failures.
                        ArrayList deferred = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        List elements = items.asList();
                        int size = elements.size();
                        while (index < size) {
                            Object element = elements.get(index);
                            index++;
                            JsonObject node = (JsonObject) element;
                            deferred.add(CoroutineLauncher.async(scope, null, new ParallelTaskContinuation(handler, node, null, (byte) 18), 3));
                        }
                        return deferred;
                    }
                case 22:
                    return dispatchAdLoad(result);
                case 25:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.primary;
                        JsonArray items = (JsonArray) this.secondary;
                        ads_mobile_sdk.au parser = (ads_mobile_sdk.au) this.tertiary;
                        // Same pattern as branch 20. One deferred is returned per element, in
                        // element order, and none are awaited here.
                        ArrayList deferred = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        List elements = items.asList();
                        int size = elements.size();
                        while (index < size) {
                            Object element = elements.get(index);
                            index++;
                            JsonObject node = (JsonObject) element;
                            deferred.add(CoroutineLauncher.async(scope, null, new ParallelTaskContinuation(node, parser, null, (byte) 29), 3));
                        }
                        return deferred;
                    }
                default:
                    return prefetchUrl(result);
            }
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }
}
