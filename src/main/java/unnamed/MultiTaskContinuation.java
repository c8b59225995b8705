/*
 * Runs one of several small coroutine bodies, chosen by the byte in branch and kept in a single
 * suspend lambda class. The same branch value decides how the untyped fields primary, secondary
 * and tertiary are cast. Each call to invoke first calls create to build a fresh copy of the
 * lambda; for many branches that copy stores the lambda argument in primary. invoke then runs
 * invokeSuspend on the copy with Unit as the resumed value. The bodies cover DataStore preference
 * edits, bookmark import and removal, saving and restoring WebView state, headset audio and
 * do-not-disturb reactions, building cosmetic filter CSS through an LRU cache, a SQLite update,
 * and rebuilding stored message objects. Each body casts the three fields without checking their
 * types, so a constructor call must fill them in the layout its branch expects.
 */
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

/**
 * Suspend lambda shared by several call sites; {@link #branch} selects which body runs.
 */
public final class MultiTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed for the life of the instance and copied by create into each new instance. Every switch
     * handles branches 0, 3, 4, 6, 7, 9, 10, 12, 15 through 19, 21, 23 and 24; branch 2 and every
     * other value throw IllegalStateException.
     */
    public final byte branch;
    /**
     * Not final because create assigns it after construction for branches 3, 4, 6, 9, 12, 15, 19,
     * 21 and 23, which take the lambda argument. The constructors that omit it leave it null until
     * then.
     */
    public Object primary;
    public final Object tertiary;
    public final Object secondary;

    /**
     * Arity 2 is passed to SuspendLambda to match Function2. This overload is used by branch 17,
     * so for that branch primary holds the Bundle, tertiary the WebView and secondary the key
     * string.
     */
    public MultiTaskContinuation(byte branch, Continuation completion, Object primary, Object tertiary, String secondary) {
        super(2, completion);
        this.branch = branch;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * The boolean only tells this overload apart from the others and is not stored. primary stays
     * null, so create sets it to the lambda argument straight after construction; branches 15, 19
     * and 21 use this overload.
     */
    public MultiTaskContinuation(byte branch, Continuation completion, Object tertiary, Object secondary, boolean marker) {
        super(2, completion);
        this.branch = branch;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes branch to 24 and places the objects where applyMuteReasons reads them: the source in
     * primary, the JSON config in secondary and the target in tertiary.
     */
    public MultiTaskContinuation(ads_mobile_sdk.it1 target, ads_mobile_sdk.wt1 source, JsonObject config, Continuation completion) {
        super(2, completion);
        this.branch = 24;
        this.primary = source;
        this.secondary = config;
        this.tertiary = target;
    }

    /**
     * Used by branches 0, 7, 10, 16 and 18, which carry all three values and do not take the
     * lambda argument.
     */
    public MultiTaskContinuation(Object primary, Object secondary, Object tertiary, Continuation completion, byte branch) {
        super(2, completion);
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Leaves primary unset; branches 3, 4, 6, 9, 12 and 23 use this overload, and create fills
     * primary with the lambda argument.
     */
    public MultiTaskContinuation(Object secondary, Object tertiary, Continuation completion, byte branch) {
        super(2, completion);
        this.branch = branch;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Branch 18 body. It prunes old state files, checks free cache space, marshals the Bundle
     * through a Parcel and writes the bytes to a file in the cache directory. It returns the
     * file's absolute path, or null when the save was skipped or failed, so callers must handle
     * null.
     */
    private final Object saveWebViewState(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = (Context) this.primary;
        String key = (String) this.secondary;
        Bundle state = (Bundle) this.tertiary;
        File cacheDir = context.getCacheDir();
        // Here and elsewhere in this class, a bare getClass() call only forces a
        // NullPointerException on a null value; its result is ignored.
        cacheDir.getClass();
        // Pruning runs before the space check, so files removed here already count toward the free
        // space measured next.
        WebViewStates.pruneOldStates(cacheDir);
        File cacheDir1 = context.getCacheDir();
        cacheDir1.getClass();
        Object hasSpace;
        try {
            // Require more than 16 MiB of free cache space
            hasSpace = new StatFs(cacheDir1.getAbsolutePath()).getAvailableBytes() > 16777216L;
        } catch (Throwable e) {
            // A StatFs failure is wrapped in FailureResult3 instead of thrown, so the space check
            // cannot stop the save.
            hasSpace = new FailureResult3(e);
        }
        Boolean fallback = Boolean.TRUE;
        // When the space query failed, the result falls back to TRUE and the save goes ahead as if
        // space were enough. For example, 10 MiB free gives false and the save is skipped with a
        // warning.
        boolean enoughSpace = (Boolean) (hasSpace instanceof FailureResult3 ? fallback : hasSpace);
        String path = null;
        if (!enoughSpace) {
            Log.w("WebViewStateStore", "save: skipped because cache storage is low");
        } else {
            // The file name joins "webview_state_", the key after the character-class pattern is
            // replaced by underscores through StringFormatter.replace, and ".parcel". The same key
            // therefore always leads to the same file name in the cache directory.
            File file = new File(context.getCacheDir(), Errors.join("webview_state_", StringFormatter.replace("[^A-Za-z0-9._-]", key, "_"), ".parcel"));
            try {
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                byte[] bytes;
                try {
                    // The Parcel is recycled in the finally block even when writeToParcel or
                    // marshall throws, so it never stays checked out of the pool.
                    state.writeToParcel(parcel, 0);
                    bytes = parcel.marshall();
                } finally {
                    parcel.recycle();
                }
                // States larger than 384 KiB are not persisted
                if (bytes.length > 393216) {
                    Log.w("WebViewStateStore", "save: skipped oversized state size=" + bytes.length);
                } else {
                    FileUtils.write(file, bytes);
                    path = file.getAbsolutePath();
                }
            } catch (Exception e) {
                // Any exception from marshalling or from FileUtils.write is logged here and not
                // rethrown; the method then returns null.
                Log.e("WebViewStateStore", "save: failed", e);
            }
        }
        return path;
    }

    /**
     * Branch 23 body. It takes a builder from the stored object's n(), edits the map reached
     * through cq0.d on builder.b, and returns builder.a(). A non-empty value is put under the key;
     * a null or empty value removes the key instead.
     */
    private final Object updateStoredEntry(Object result) {
        ResultKt.throwOnFailure(result);
        ads_mobile_sdk.cu0 stored = (ads_mobile_sdk.cq0) this.primary;
        String value = (String) this.secondary;
        String key = (String) this.tertiary;
        ads_mobile_sdk.au0 builder = (ads_mobile_sdk.au0) stored.n();
        // The empty string counts the same as null, so a value of "" removes the key rather than
        // storing an empty entry.
        if (value != null && value.length() != 0) {
            Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.cq0.d((ads_mobile_sdk.cq0) builder.b)))
                    .getClass();
            // A null key fails here with NullPointerException before the builder or the map is
            // touched.
            key.getClass();
            builder.b();
            ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) builder.b;
            ads_mobile_sdk.gn1 map = ads_mobile_sdk.cq0.d(message);
            // Copy the map before writing if it is not mutable
            if (!map.a) {
                ads_mobile_sdk.cq0.q(message, map.b());
            }
            ads_mobile_sdk.cq0.d(message).put(key, value);
        } else {
            // Same sequence as the put arm, ending in remove. A key that is not present leaves the
            // map unchanged but still produces a rebuilt result.
            Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.cq0.d((ads_mobile_sdk.cq0) builder.b)))
                    .getClass();
            key.getClass();
            builder.b();
            ads_mobile_sdk.cq0 message = (ads_mobile_sdk.cq0) builder.b;
            ads_mobile_sdk.gn1 map = ads_mobile_sdk.cq0.d(message);
            if (!map.a) {
                ads_mobile_sdk.cq0.q(message, map.b());
            }
            ads_mobile_sdk.cq0.d(message).remove(key);
        }
        // The result is the rebuilt object from the builder; the object held in primary is not
        // edited directly.
        return (ads_mobile_sdk.cq0) builder.a();
    }

    /**
     * Branch 24 body. It reads the "mute" object from the JSON config, keeps each "reasons" entry
     * whose "reason" and "ping_url" are both non-blank, and adds those to target.p. It then parses
     * "mute.default_reason" the same way into target.q.
     */
    private final Object applyMuteReasons(Object result) {
        ads_mobile_sdk.it1 target = (ads_mobile_sdk.it1) this.tertiary;
        ResultKt.throwOnFailure(result);
        ads_mobile_sdk.au parser = ((ads_mobile_sdk.wt1) primary).d;
        JsonObject config = (JsonObject) this.secondary;
        parser.getClass();
        config.getClass();
        ads_mobile_sdk.tf1 defaultReason = null;
        JsonObject mute = null;
        try {
            // Gson returns null when the member is absent and throws ClassCastException when it is
            // not an object. The catch turns the second case into null too.
            mute = config.getAsJsonObject("mute");
        } catch (Exception e) {
            // missing or malformed section is treated as absent
        }
        JsonArray reasons;
        List list;
        // When "mute" is missing or bn1.e gives null for "reasons", the list is empty and no
        // reasons are added.
        if (mute != null && (reasons = ads_mobile_sdk.bn1.e(mute, "reasons")) != null) {
            ArrayList parsed = new ArrayList<>();
            list = parsed;
            List elements = reasons.asList();
            int size = elements.size();
            int i = 0;
            while (i < size) {
                Object element = elements.get(i);
                i++;
                JsonElement node = (JsonElement) element;
                ads_mobile_sdk.tf1 reason;
                // An element that is not an object throws here and is dropped through the catch,
                // so one bad entry does not stop the rest. For example, [5,
                // {"reason":"x","ping_url":"u"}] yields one reason.
                try {
                    JsonObject entry = node.getAsJsonObject();
                    String text = ads_mobile_sdk.bn1.a(entry, "reason", "");
                    String pingUrl = ads_mobile_sdk.bn1.a(entry, "ping_url", "");
                    // Both strings default to "" when missing. An entry such as
                    // {"reason":"x","ping_url":" "} is skipped because the URL is blank.
                    if (!StringUtils.isBlank(text) && !StringUtils.isBlank(pingUrl)) {
                        reason = new ads_mobile_sdk.tf1(text, pingUrl);
                    } else {
                        reason = null;
                    }
                } catch (Exception e) {
                    reason = null;
                }
                if (reason != null) {
                    parsed.add(reason);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // Parsed reasons are added to target.p one at a time, in array order.
        for (ads_mobile_sdk.tf1 reason : (List<ads_mobile_sdk.tf1>) list) {
            target.p.add(reason);
        }
        parser.getClass();
        JsonObject mute1 = null;
        try {
            // "mute" is looked up a second time for the default reason, with the same fallback to
            // null on a missing or malformed section.
            mute1 = config.getAsJsonObject("mute");
        } catch (Exception e) {
            // missing or malformed section is treated as absent
        }
        if (mute1 != null) {
            JsonObject fallbackEntry = null;
            try {
                fallbackEntry = mute1.getAsJsonObject("default_reason");
            } catch (Exception e) {
                // missing or malformed section is treated as absent
            }
            if (fallbackEntry != null) {
                String text = ads_mobile_sdk.bn1.a(fallbackEntry, "reason", "");
                String pingUrl = ads_mobile_sdk.bn1.a(fallbackEntry, "ping_url", "");
                if (!StringUtils.isBlank(text) && !StringUtils.isBlank(pingUrl)) {
                    defaultReason = new ads_mobile_sdk.tf1(text, pingUrl);
                }
            }
        }
        // Assigned unconditionally, so a config without a valid default_reason sets target.q to
        // null and clears any earlier value.
        target.q = defaultReason;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte branch = this.branch;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        switch (branch) {
            case 0:
                return new MultiTaskContinuation((AiSettingsFragment) this.primary, (String) secondary, (String) tertiary, completion, (byte) 0);
            // These listed values, and any branch not named in a case, throw
            // IllegalStateException. No instance with such a branch can be copied or run.
            case 1: case 5: case 8: case 11: case 13: case 14: case 20: case 22: case 25: default:
                throw new IllegalStateException("MultiTaskContinuation branch " + branch + ": moved to MultiTaskContinuationKinds");
            // Branch 2 also throws here, so invoke's case 2 never reaches invokeSuspend.
            case 2:
                throw new IllegalStateException("moved to AppFunctionContinuation");
            case 3:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((Gson) secondary, (Bookmark) tertiary, completion, (byte) 3);
                    // The incoming value, here the MutablePreferences being edited, becomes
                    // primary for the branch 3 body.
                    continuation.primary = value;
                    return continuation;
                }
            case 4:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((BookmarksActivity) secondary, (Uri) tertiary, completion, (byte) 4);
                    continuation.primary = value;
                    return continuation;
                }
            case 6:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((DeviceCareHomeFragment) secondary, (HealthScore) tertiary, completion, (byte) 6);
                    continuation.primary = value;
                    return continuation;
                }
            case 7:
                // The same Ref objects are passed to the copy, so writes through them in
                // invokeSuspend reach every holder of those refs.
                return new MultiTaskContinuation((Ref.ObjectRef) this.primary, (byte[]) secondary, (Ref.IntRef) tertiary, completion, (byte) 7);
            case 9:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((Preferences.Key) secondary, (Long) tertiary, completion, (byte) 9);
                    continuation.primary = value;
                    return continuation;
                }
            case 10:
                // Branch 10 shares its three ObjectRef holders with the copy, so clearing them in
                // the copy clears them for every holder.
                return new MultiTaskContinuation((Ref.ObjectRef) this.primary, (Ref.ObjectRef) secondary, (Ref.ObjectRef) tertiary, completion, (byte) 10);
            case 12:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((HeadsetReceiver) secondary, (Context) tertiary, completion, (byte) 12);
                    continuation.primary = value;
                    return continuation;
                }
            case 15:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((byte) 15, completion, (TabListFragment) tertiary, (String) secondary, false);
                    continuation.primary = value;
                    return continuation;
                }
            case 16:
                return new MultiTaskContinuation((FilterSource) this.primary, (String) secondary, (CosmeticRequest) tertiary, completion, (byte) 16);
            case 17:
                // The argument order of this overload puts the Bundle in primary, the WebView in
                // tertiary and the key string in secondary, matching what branch 17 reads.
                return new MultiTaskContinuation((byte) 17, completion, (Bundle) this.primary, (WebView) tertiary, (String) secondary);
            case 18:
                return new MultiTaskContinuation((Context) this.primary, (String) secondary, (Bundle) tertiary, completion, (byte) 18);
            case 19:
                {
                    String text = (String) secondary;
                    // The key string goes into secondary and the object into tertiary; the
                    // incoming value becomes primary.
                    MultiTaskContinuation continuation = new MultiTaskContinuation((byte) 19, completion, (ads_mobile_sdk.e23) tertiary, text, false);
                    continuation.primary = value;
                    return continuation;
                }
            case 21:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((byte) 21, completion, (ads_mobile_sdk.n42) tertiary, (String) secondary, false);
                    continuation.primary = value;
                    return continuation;
                }
            case 23:
                {
                    MultiTaskContinuation continuation = new MultiTaskContinuation((String) secondary, (String) tertiary, completion, (byte) 23);
                    continuation.primary = value;
                    return continuation;
                }
            case 24:
                {
                    ads_mobile_sdk.wt1 source = (ads_mobile_sdk.wt1) this.primary;
                    JsonObject config = (JsonObject) secondary;
                    // The dedicated constructor sets branch 24 itself and keeps the source, the
                    // config and the target in their original fields.
                    return new MultiTaskContinuation((ads_mobile_sdk.it1) tertiary, source, config, completion);
                }
        }
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        byte branch = this.branch;
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0:
                {
                    ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1: case 5: case 8: case 11: case 13: case 14: case 20: case 22: case 25: default:
                throw new IllegalStateException("MultiTaskContinuation branch " + branch + ": moved to MultiTaskContinuationKinds");
            case 2:
                // Branch 2 ends in the IllegalStateException thrown by create before any body
                // runs.
                return ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            case 3:
                {
                    ((MultiTaskContinuation) create((MutablePreferences) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                // Returns the parsed bookmark data from branch 4, or null when the URI could not
                // be opened or read.
                return ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                {
                    ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((MultiTaskContinuation) create((MutablePreferences) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((MultiTaskContinuation) create((Unit) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                // Branches 16 to 18 return the body's result: CSS text or null, a Boolean for a
                // WebView restore, or a saved file path or null.
                return ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            case 17:
                return ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            case 18:
                return ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
            case 19:
                // The argument is stored in primary and becomes the object whose builder branch 19
                // edits; the rebuilt object is returned.
                return ((MultiTaskContinuation) create((ads_mobile_sdk.y13) argument, (Continuation) completion)).invokeSuspend(unit);
            case 21:
                {
                    ((MultiTaskContinuation) create((SQLiteDatabase) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                // The rebuilt object from updateStoredEntry is returned, so the caller receives
                // the new version.
                return ((MultiTaskContinuation) create((ads_mobile_sdk.cq0) argument, (Continuation) completion)).invokeSuspend(unit);
            case 24:
                {
                    ((MultiTaskContinuation) create((CoroutineScope) argument, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte branch = this.branch;
            boolean restored = true;
            HealthScore partialScore = null;
            Object outcome = null;
            int index = 0;
            switch (branch) {
                case 0:
                    {
                        Unit unit = Unit.INSTANCE;
                        // throwOnFailure rethrows when the resumed value is a failure result, so a
                        // failed resume stops the body before any work.
                        ResultKt.throwOnFailure(result);
                        AiSettingsFragment fragment = (AiSettingsFragment) this.primary;
                        // The preference is updated only while the fragment is attached. Each
                        // access re-reads infoPreference and skips the call when it is null.
                        if (fragment.isAdded()) {
                            Preference infoPreference = fragment.infoPreference;
                            if (infoPreference != null) {
                                infoPreference.setTitle((String) this.secondary);
                            }
                            Preference infoPreference1 = fragment.infoPreference;
                            if (infoPreference1 != null) {
                                String clickValue = (String) this.tertiary;
                                // The click listener captures the fragment and the tertiary
                                // string, with selector byte 0 for MultiClickListener.
                                infoPreference1.setOnPreferenceClickListener(new MultiClickListener(fragment, clickValue, (byte) 0));
                            }
                        }
                        return unit;
                    }
                case 1: case 5: case 8: case 11: case 13: case 14: case 20: case 22: case 25: default:
                    throw new IllegalStateException("MultiTaskContinuation branch " + branch + ": moved to MultiTaskContinuationKinds");
                case 2:
                    throw new IllegalStateException("moved to AppFunctionContinuation");
                case 3:
                    {
                        // Branch 3 removes a bookmark from the string set stored under
                        // "bookmarks_v3". The match uses the exact JSON text Gson produces for the
                        // Bookmark in tertiary.
                        MutablePreferences prefs = (MutablePreferences) this.primary;
                        ResultKt.throwOnFailure(result);
                        Preferences.Key key = new Preferences.Key("bookmarks_v3");
                        Set stored = (Set) prefs.get(key);
                        Set updated;
                        if (stored != null) {
                            // The stored set is copied into a mutable set before removal, and the
                            // copy is written back with prefs.set. When no set is stored, an empty
                            // set is written.
                            updated = CollectionUtils.toMutableSet((Iterable) stored);
                        } else {
                            updated = new LinkedHashSet<>();
                        }
                        updated.remove(((Gson) this.secondary).toJson((Bookmark) this.tertiary));
                        prefs.set(key, updated);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        // Branch 4 reads the URI as UTF-8 text with an 8192-character buffer and
                        // parses it as bookmark HTML. It returns the parsed value, or null when
                        // the stream is null or any step fails.
                        CoroutineScope scope = (CoroutineScope) this.primary;
                        ResultKt.throwOnFailure(result);
                        Context activity = (BookmarksActivity) this.secondary;
                        Uri source = (Uri) this.tertiary;
                        Object parsed;
                        readBlock: {
                            Throwable e;
                            failBlock: {
                                BufferedReader reader;
                                try {
                                    InputStream stream = activity.getContentResolver().openInputStream(source);
                                    // The content resolver returned no stream, so the read ends
                                    // with null and no failure.
                                    if (stream == null) {
                                        parsed = null;
                                        break readBlock;
                                    }
                                    InputStreamReader streamReader = new InputStreamReader(stream, TextCharsets.UTF8);
                                    reader = new BufferedReader(streamReader, 8192);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failBlock;
                                }
                                try {
                                    parsed = BookmarkHtml.parse(TextStreamsKt.readText(reader));
                                } catch (Throwable e1) {
                                    // A read or parse failure is rethrown in an inner try, and
                                    // CloseUtils.closeFinally closes the reader with that error
                                    // attached. The error, or whatever closeFinally throws, ends
                                    // up in e.
                                    try {
                                        throw e1;
                                    } catch (Throwable e3) {
                                        try {
                                            CloseUtils.closeFinally(reader, e1);
                                            throw e3;
                                        } catch (Throwable e4) {
                                            e = e4;
                                            break failBlock;
                                        }
                                    }
                                }
                                try {
                                    // The reader is closed after a successful parse. If close
                                    // throws, that error replaces the parsed value with a
                                    // FailureResult3.
                                    reader.close();
                                    break readBlock;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            parsed = new FailureResult3(e);
                        }
                        // A FailureResult3 maps to outcome, which is still null here, so callers
                        // see null for every failure.
                        return !(parsed instanceof FailureResult3) ? parsed : outcome;
                    }
                case 6:
                    {
                        HealthScore score = (HealthScore) this.tertiary;
                        DeviceCareHomeFragment fragment = (DeviceCareHomeFragment) this.secondary;
                        // Branch 6 hands the lambda argument and this continuation to
                        // HealthScoreTask and returns its result directly, without first checking
                        // the resumed value.
                        return new HealthScoreTask(fragment, score).invoke(this.primary, this);
                    }
                case 7:
                    ResultKt.throwOnFailure(result);
                    ((OutputStream) ((Ref.ObjectRef) this.primary).element).write((byte[]) this.secondary, 0, ((Ref.IntRef) this.tertiary).element);
                    return Unit.INSTANCE;
                case 9:
                    {
                        ResultKt.throwOnFailure(result);
                        MutablePreferences prefs = (MutablePreferences) this.primary;
                        Preferences.Key key = (Preferences.Key) this.secondary;
                        Long value = (Long) this.tertiary;
                        prefs.getClass();
                        // Stores the Long from tertiary under the key from secondary in the
                        // preferences being edited, replacing any earlier value.
                        prefs.set(key, value);
                        return Unit.INSTANCE;
                    }
                case 10:
                    ResultKt.throwOnFailure(result);
                    ((Ref.ObjectRef) this.primary).element = null;
                    ((Ref.ObjectRef) this.secondary).element = null;
                    ((Ref.ObjectRef) this.tertiary).element = null;
                    return Unit.INSTANCE;
                case 12:
                    {
                        Unit unit = Unit.INSTANCE;
                        CoroutineScope scope = (CoroutineScope) this.primary;
                        ResultKt.throwOnFailure(result);
                        HeadsetReceiver receiver = (HeadsetReceiver) this.secondary;
                        // Branch 12 runs on a headset event. It may raise the music volume, may
                        // switch on do-not-disturb, and then calls onNoisy. Each change follows
                        // its own setting in the SoundSettings read here.
                        SoundSettings settings = receiver.service.getSettingsState();
                        // The volume change is attempted only on SDK levels below 37. On 37 or
                        // later the headphoneMaxVolume setting has no effect here.
                        if (settings.headphoneMaxVolume && Build.VERSION.SDK_INT < 37) {
                            try {
                                int serviceValue = SoundWaveService.ZERO_VALUE;
                                AudioManager audioManager = AudioEffects.audioManager;
                                // When AudioManager is null, outcome stays null, exceptionOrNull
                                // finds nothing, and no volume change or log happens.
                                if (audioManager != null) {
                                    AudioManager audioManager1 = AudioEffects.audioManager;
                                    // Raise the music stream to its maximum volume
                                    audioManager.setStreamVolume(3, audioManager1 != null ? audioManager1.getStreamMaxVolume(3) : 0, 0);
                                    outcome = unit;
                                }
                            } catch (Throwable e) {
                                // A failure from setStreamVolume is wrapped, then logged just
                                // below instead of thrown, so the do-not-disturb step still runs.
                                outcome = new FailureResult3(e);
                            }
                            Throwable e = ResultUtils.exceptionOrNull(outcome);
                            if (e != null) {
                                Log.e("SoundWaveMusicReceiver", "setStreamVolume error", e);
                            }
                        }
                        if (settings.headphoneDnd) {
                            Object systemService = ((Context) this.tertiary).getSystemService("notification");
                            systemService.getClass();
                            NotificationManager manager = (NotificationManager) systemService;
                            // Without notification policy access the do-not-disturb step is
                            // skipped silently, since setInterruptionFilter needs that access.
                            if (manager.isNotificationPolicyAccessGranted()) {
                                Object filterResult;
                                try {
                                    // Switch to "alarms only" interruption filter
                                    manager.setInterruptionFilter(4);
                                    filterResult = unit;
                                } catch (Throwable e) {
                                    // The failure is wrapped and logged, so onNoisy still runs.
                                    filterResult = new FailureResult3(e);
                                }
                                Throwable e = ResultUtils.exceptionOrNull(filterResult);
                                if (e != null) {
                                    Log.e("SoundWaveMusicReceiver", "setInterruptionFilter error", e);
                                }
                            }
                        }
                        // onNoisy always runs once the settings are read, whether or not either
                        // change was applied.
                        receiver.onNoisy.invoke();
                        return unit;
                    }
                case 15:
                    {
                        TabListFragment fragment = (TabListFragment) this.tertiary;
                        // Branch 15 passes the lambda argument and this continuation to
                        // TabListLoadTask and returns its result directly.
                        return new TabListLoadTask(fragment, (String) this.secondary).invoke(this.primary, this);
                    }
                case 16:
                    {
                        // Branch 16 returns CSS for the cosmetic filters that match the URL's
                        // host, or null when none match. Results are cached in
                        // CosmeticCache.cache, and an empty string marks "no styles".
                        ResultKt.throwOnFailure(result);
                        String url = (String) this.secondary;
                        CosmeticRequest request = (CosmeticRequest) this.tertiary;
                        url.getClass();
                        String host;
                        try {
                            // The host is lowercased with Locale.US. A URL that does not parse or
                            // has no host gives host "", which still forms a cache key.
                            String rawHost = new URI(url).getHost();
                            if (rawHost != null) {
                                Locale locale = Locale.US;
                                locale.getClass();
                                host = rawHost.toLowerCase(locale);
                                host.getClass();
                            } else {
                                host = null;
                            }
                        } catch (Exception e) {
                            host = null;
                        }
                        if (host == null) {
                            host = "";
                        }
                        // The key joins host, mode, level, generic limit and snapshot version. For
                        // example, host h with version 7 gives "h|mode|level|limit|7", so a new
                        // snapshot version never matches entries built from an older one.
                        long version = ((FilterSnapshot) CosmeticFilters.snapshot.get()).version;
                        LruCache cache = CosmeticCache.cache;
                        FilterMode mode = request.mode;
                        FilterLevel level = request.level;
                        int limit = request.genericLimit;
                        String cacheKey = new StringBuilder(host).append("|").append(mode).append("|").append(level).append("|")
                                .append(limit).append("|").append(version).toString();
                        LruCache cache1 = CosmeticCache.cache;
                        String cached;
                        // Each get and put on the shared LruCache runs inside a block synchronized
                        // on the cache object.
                        synchronized (cache1) {
                            cached = (String) cache1.get(cacheKey);
                        }
                        if (cached != null) {
                            if (FilterDebug.isEnabled()) {
                                "cosmetic.cacheHit host=".concat(host);
                                FilterDebug.isEnabled();
                            }
                            // An empty entry caches "no styles for this host"
                            if (!cached.equals("")) {
                                outcome = cached;
                            }
                        } else {
                            boolean includeGeneric = request.includeGeneric;
                            int genericLimit = request.genericLimit;
                            List selectors = EmptyList.INSTANCE;
                            // While filtering or cosmetic filtering is switched off, selectors
                            // stay empty, and the empty marker is cached below.
                            if (CosmeticFilters.enabled && CosmeticFilters.cosmeticEnabled) {
                                String domain;
                                try {
                                    // The host is parsed again here. A null result leaves
                                    // selectors empty, so a hostless URL gets the empty marker.
                                    String rawHost = new URI(url).getHost();
                                    if (rawHost != null) {
                                        Locale locale = Locale.US;
                                        locale.getClass();
                                        domain = rawHost.toLowerCase(locale);
                                        domain.getClass();
                                    } else {
                                        domain = null;
                                    }
                                } catch (Exception e) {
                                    domain = null;
                                }
                                if (domain != null) {
                                    FilterSnapshot snapshot = (FilterSnapshot) CosmeticFilters.snapshot.get();
                                    // A LinkedHashSet keeps insertion order and drops repeats, so
                                    // a selector listed both generically and for a host appears
                                    // once.
                                    AbstractCollection collected = new LinkedHashSet<>();
                                    if (includeGeneric && genericLimit > 0) {
                                        Set generic = snapshot.genericSelectors;
                                        // With a limit of at least the set's size, every generic
                                        // selector is added. Otherwise only the first genericLimit
                                        // in iteration order are taken; for example, a limit of 2
                                        // over 5 selectors takes the first two.
                                        if (genericLimit >= generic.size()) {
                                            collected.addAll((Collection) generic);
                                        } else {
                                            Iterable iterable = (Iterable) generic;
                                            for (Iterator iterator = SequencesKt.take(CollectionsKt.asSequence(iterable), genericLimit).iterator(); iterator.hasNext();) {
                                                String selector = (String) iterator.next();
                                                collected.add(selector);
                                            }
                                        }
                                    }
                                    // Walk from the full host up through its parent domains
                                    while (domain != null) {
                                        // At each level, host selectors are added and then host
                                        // exceptions are removed. The removal affects everything
                                        // collected so far, including generic selectors and those
                                        // from more specific hosts, but not parent-level selectors
                                        // added later.
                                        Set hostSelectors = (Set) snapshot.hostSelectors.get(domain);
                                        if (hostSelectors != null) {
                                            collected.addAll((Collection) hostSelectors);
                                        }
                                        Set hostExceptions = (Set) snapshot.hostExceptions.get(domain);
                                        if (hostExceptions != null) {
                                            collected.removeAll((Collection) hostExceptions);
                                        }
                                        // Finds the next dot. For "a.b.c" the loop visits "a.b.c",
                                        // then "b.c", then "c"; "c" has no dot, so domain becomes
                                        // null and the loop ends.
                                        int dot = StringUtils.indexOf(domain, '.', 0, 6);
                                        if (dot != -1) {
                                            dot++;
                                            domain = domain.substring(dot);
                                            // A blank remainder, such as the "" left after a host
                                            // ending in a dot, also ends the walk.
                                            if (!StringUtils.isBlank(domain)) {
                                                continue;
                                            }
                                        }
                                        domain = null;
                                    }
                                    if (!collected.isEmpty()) {
                                        // Only a non-empty collection replaces the empty default
                                        // list, so selectors.isEmpty() below covers disabled
                                        // filtering, a missing host and no matches.
                                        selectors = CollectionUtils.toList(collected);
                                    }
                                }
                            }
                            if (selectors.isEmpty()) {
                                LruCache cache2 = CosmeticCache.cache;
                                synchronized (cache2) {
                                    // Caches "" so the next lookup with this key returns null at
                                    // once, until the snapshot version changes the key.
                                    String previous = (String) cache2.put(cacheKey, "");
                                }
                            } else {
                                AtomicBoolean debugFlag = FilterDebug.flag;
                                selectors.size();
                                String css;
                                if (!FilterDebug.isEnabled()) {
                                    // Builds the CSS from the selectors with the request's style
                                    // mode, selector cap, chunk size and important flag.
                                    css = CssBuilder.build(selectors, new StyleOptions(request.styleMode, request.maxSelectors, request.chunkSize, request.important));
                                } else {
                                    // Timing happens only in debug mode. Elapsed nanoseconds are
                                    // divided by 1E06, so 2,500,000 ns gives 2.50 ms; the finally
                                    // block measures even when the build throws.
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    try {
                                        css = CssBuilder.build(selectors, new StyleOptions(request.styleMode, request.maxSelectors, request.chunkSize, request.important));
                                    } finally {
                                        double elapsedMillis = (SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1E06;
                                        if (FilterDebug.isEnabled()) {
                                            String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(elapsedMillis)}, 1));
                                            FilterDebug.isEnabled();
                                        }
                                    }
                                }
                                outcome = css;
                                LruCache cache3 = CosmeticCache.cache;
                                // A null CSS result is stored as the "" marker while outcome stays
                                // null, so later hits return null as well.
                                Object stored = outcome == null ? "" : outcome;
                                LruCache cache4 = CosmeticCache.cache;
                                synchronized (cache4) {
                                    String previous = (String) cache4.put(cacheKey, stored);
                                }
                            }
                        }
                        return outcome;
                    }
                case 17:
                    {
                        // Branch 17 restores WebView state from the Bundle and returns true, or
                        // false when restoring or scheduling the follow-up throws.
                        ResultKt.throwOnFailure(result);
                        Bundle state = (Bundle) this.primary;
                        WebView webView = (WebView) this.tertiary;
                        String key = (String) this.secondary;
                        try {
                            webView.restoreState(state);
                            // With a null key, only the WebView restore happens and no file task
                            // is started.
                            if (key != null) {
                                kotlinx.coroutines.CoroutineScope appScope = FontCompat.mainScope;
                                if (appScope == null) {
                                    // This exception is caught just below, so an uninitialized
                                    // application scope makes the method return false after the
                                    // WebView was already restored.
                                    throw new IllegalStateException("Application runtime is not initialized yet.");
                                }
                                // Starts StateFileTask with the key and selector byte 5 on
                                // Dispatchers.IO in the application scope.
                                CoroutineLauncher.launch(appScope, Dispatchers.getIO(), null, new StateFileTask(key, (byte) 5), 2);
                            }
                        } catch (Exception e) {
                            Log.e("WebViewStateStore", "restore: failed", e);
                            restored = false;
                        }
                        return restored;
                    }
                case 18:
                    // Branch 18 returns the saved file's path or null; see saveWebViewState.
                    return saveWebViewState(result);
                case 19:
                    {
                        ResultKt.throwOnFailure(result);
                        // Branch 19 rebuilds the object in primary: it writes the secondary string
                        // into it, then records the current wall-clock time, and returns the
                        // result of builder.a().
                        ads_mobile_sdk.cu0 record = (ads_mobile_sdk.y13) this.primary;
                        String value = (String) this.secondary;
                        ads_mobile_sdk.e23 owner = (ads_mobile_sdk.e23) this.tertiary;
                        ads_mobile_sdk.au0 builder = (ads_mobile_sdk.au0) record.n();
                        // A null value throws NullPointerException here, before anything is
                        // written to the builder.
                        value.getClass();
                        builder.b();
                        ((ads_mobile_sdk.y13) builder.b).b(value);
                        // owner.c is only null-checked; the stored time comes from
                        // System.currentTimeMillis.
                        owner.c.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        builder.b();
                        ads_mobile_sdk.y13 message = (ads_mobile_sdk.y13) builder.b;
                        // Mark the timestamp field as present before setting it
                        ads_mobile_sdk.y13.c(message, 2 | ads_mobile_sdk.y13.b(message));
                        ads_mobile_sdk.y13.d(message, currentTimeMillis);
                        return (ads_mobile_sdk.y13) builder.a();
                    }
                case 21:
                    {
                        // Branch 21 sets event_state to 1 on every row of offline_buffered_pings
                        // whose gws_query_id equals the secondary string, then calls n42.a with
                        // the store and the database. For example, three rows with the same query
                        // id are all updated.
                        ResultKt.throwOnFailure(result);
                        SQLiteDatabase database = (SQLiteDatabase) this.primary;
                        ads_mobile_sdk.n42 store = (ads_mobile_sdk.n42) this.tertiary;
                        String[] whereArgs = {(String) this.secondary};
                        String tableName = ads_mobile_sdk.n42.f;
                        store.getClass();
                        ContentValues values = new ContentValues();
                        values.put("event_state", Integer.valueOf(1));
                        database.update("offline_buffered_pings", values, "gws_query_id = ?", whereArgs);
                        ads_mobile_sdk.n42.a(store, database);
                        return Unit.INSTANCE;
                    }
                case 23:
                    // Branch 23 returns the rebuilt object with the key put or removed; see
                    // updateStoredEntry.
                    return updateStoredEntry(result);
                case 24:
                    // Branch 24 fills target.p and target.q from the JSON config and returns Unit;
                    // see applyMuteReasons.
                    return applyMuteReasons(result);
            }
        } catch (Throwable error) {
            // Every Throwable, checked ones included, propagates unchanged and is not wrapped. The
            // throw keyword only satisfies the compiler, because rethrow$ never returns.
            throw rethrow$(error);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object unchanged.
        // Declaring T as the thrown type lets callers throw checked exceptions without a throws
        // clause.
        throw (T) thrown;
    }
}
