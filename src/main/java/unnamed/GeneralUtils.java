/*
 * Static helpers for several separate subsystems that share no state except the identity sentinels
 * declared first and the PooledTask statics used by the watchdog pair. scheduleWatchdogTimeout
 * fills a deadline heap that awaitNextWatchdogNode drains, and findSegment, asSegment and
 * isClosedSentinel agree on CLOSED_STATE as the end-of-chain marker. APK Signature Scheme v2
 * checking runs from verifyApkFile into verifyApkSignatureV2, which calls verifySigner for each
 * signer and then computeContentDigests, all reading through the length-prefixed buffer helpers.
 * The rest parse remote config JSON, map queue rows from a Cursor, launch activities only when the
 * host can take them, and adjust WorkManager, flow, Material and emoji setup.
 */
package unnamed;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.functions.Function1;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.core.provider.FontRequest;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import kotlinx.coroutines.channels.Channel;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;
import androidx.work.BackoffPolicy;
import androidx.work.Configuration;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.WorkRequest;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import unnamed.ResultUtils;
import kotlin.Result;
import com.google.android.material.shape.MaterialShapeDrawable;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * Only the two instance members at the bottom need a subclass; every other member is static and is
 * called without an instance.
 */
public abstract class GeneralUtils {

    /**
     * Each CompletionState below is a distinct object compared by identity, so the name string
     * only helps when printing it. CLOSED_STATE is the value findSegment returns when the chain's
     * next link holds it, and asSegment and isClosedSentinel test for exactly this instance.
     */
    public static final CompletionState CLOSED_STATE = new CompletionState("CLOSED", (byte) 4);

    public static final CompletionState COMPLETING_ALREADY_STATE = new CompletionState("COMPLETING_ALREADY", (byte) 4);

    public static final CompletionState COMPLETING_WAITING_CHILDREN_STATE =
            new CompletionState("COMPLETING_WAITING_CHILDREN", (byte) 4);

    public static final CompletionState COMPLETING_RETRY_STATE = new CompletionState("COMPLETING_RETRY", (byte) 4);

    public static final CompletionState TOO_LATE_TO_CANCEL_STATE = new CompletionState("TOO_LATE_TO_CANCEL", (byte) 4);

    public static final CompletionState SEALED_STATE = new CompletionState("SEALED", (byte) 4);

    /**
     * Two shared EmptyState instances, one per boolean flag, so callers can reuse them instead of
     * allocating new ones.
     */
    public static final EmptyState CANCELLATION_FALSE_MODE = new EmptyState(false);

    public static final EmptyState CANCELLATION_TRUE_MODE = new EmptyState(true);

    public static final CompletionState NONE_STATE = new CompletionState("NONE", (byte) 4);

    public static final CompletionState PENDING_STATE = new CompletionState("PENDING", (byte) 4);

    public static final ByteMarker MARKER = new ByteMarker((byte) 10);

    /**
     * Turns a findSegment result back into a segment. The closed sentinel is handed to
     * Errors.stateError, and the null after it is reached only if that call returns; any other
     * value is cast, so a non-segment object fails with a ClassCastException.
     */
    public static final LinkedSegment asSegment(Object value) {
        if (value != CLOSED_STATE) {
            return (LinkedSegment) value;
        }
        Errors.stateError("Does not contain segment");
        return null;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is missing, so a
     * missing column is an error, while a present column holding SQL NULL yields null here instead
     * of reaching getString.
     */
    public static final String getNullableString(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndexOrThrow(columnName);
        if (cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }

    /**
     * Computes the absolute nanoTime deadline for a task and inserts it into the shared watchdog
     * heap. The first call also creates the head sentinel and starts the daemon watchdog thread,
     * so the thread exists before any task waits in the heap.
     */
    public static void scheduleWatchdogTimeout(PooledTask task) {
        // A null head means the watchdog has not been started yet; the head object created here is
        // the one awaitNextWatchdogNode returns when it has been idle long enough.
        if (PooledTask.head == null) {
            PooledTask.head = new PooledTask();
            Thread watchdogThread = new WatchdogThread("Okio Watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        }
        long now = System.nanoTime();
        long timeout = task.timeoutNanos();
        boolean cancelable = task.hasDeadline();
        // With both a timeout and a deadline, the earlier of the two wins: now 1000, timeout 500
        // and deadline 1200 give min(500, 200) + 1000 = 1200. A task with neither must not be
        // scheduled here and raises an AssertionError.
        if (timeout != 0L && cancelable) {
            task.lastUsed = Math.min(timeout, task.deadlineNanoTime() - now) + now;
        } else if (timeout != 0L) {
            task.lastUsed = now + timeout;
        } else {
            if (!cancelable) {
                throw new AssertionError();
            }
            task.lastUsed = task.deadlineNanoTime();
        }
        // Insert the node into the 1-based heap, growing its storage when full.
        WatchdogQueue queue = PooledTask.pool;
        // The count is raised before indexing because the heap is 1-based: with count 3, the new
        // node goes into slot 4 and slot 0 stays unused.
        int size = queue.count + 1;
        queue.count = size;
        PooledTask[] items = (PooledTask[]) queue.entries;
        // Since slot 0 is never used, an array of length 8 holds slots 1 to 7; inserting the 8th
        // node makes size equal the length, so the storage doubles to 16 before insert writes slot
        // 8.
        if (size == items.length) {
            PooledTask[] grown = new PooledTask[size * 2];
            System.arraycopy(items, 0, grown, 0, items.length);
            queue.entries = grown;
        }
        queue.insert(size, task);
        // Landing in slot 1 means this task now has the earliest deadline, so the waiting watchdog
        // is woken to shorten the wait it computed for the previous head.
        if (task.index == 1) {
            PooledTask.lockCondition.signal();
        }
    }

    /**
     * Identity comparison, so only the shared CLOSED_STATE object matches, not some other state
     * that prints the same name.
     */
    public static final boolean isClosedSentinel(Object o) {
        return o == CLOSED_STATE;
    }

    /**
     * Java bytes are signed, so UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65. Anything
     * above -65 is ASCII or a lead byte: 'A' (65) and 0xC3 (-61) return true, while 0x80 (-128)
     * and 0xBF (-65) return false.
     */
    public static boolean isNonContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Returns a RemoteConfig only when the JSON parses, every structural check passes and every
     * URL-valued entry is acceptable; each rejection path ends at the warning log and a null
     * return. JSON syntax errors are captured as a Result.Failure instead of propagating, so
     * malformed input also yields null.
     */
    public static RemoteConfig parseRemoteConfig(VerifiedConfig rawConfig) {
        Set allowedKeys = JsonSanitizer.ALLOWED_KEYS;
        String rawJson = rawConfig.json;
        long currentTimeMillis = System.currentTimeMillis();
        Object parsed;
        try {
            parsed = new JSONObject(rawJson);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        JSONObject root = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
        int familyIndex = 0;
        RemoteConfig config;
        if (root != null) {
            // Only schema version 1 is accepted; a missing field defaults to 1, and 0 or 2 is
            // rejected.
            int schemaVersion = root.optInt("schemaVersion", 1);
            if (1 <= schemaVersion && schemaVersion < 2) {
                long sequence = root.optLong("sequence", 0L);
                long issuedAtSeconds = root.optLong("issuedAtEpochSeconds", 0L);
                Long issuedAt = issuedAtSeconds;
                // Zero or negative epoch seconds count as absent, so a present but non-positive
                // time behaves like an omitted one.
                if (issuedAtSeconds <= 0L) {
                    issuedAt = null;
                }
                long expiresAtSeconds = root.optLong("expiresAtEpochSeconds", 0L);
                Long expiresAt = expiresAtSeconds;
                if (expiresAtSeconds <= 0L) {
                    expiresAt = null;
                }
                // Issue and expiry times must be given together, and the config must not be expired.
                if (sequence < 0L || (issuedAt == null ? 1 : 0) != (expiresAt == null ? 1 : 0)
                        || expiresAt != null && expiresAt <= currentTimeMillis / 1000L) {
                    config = null;
                } else {
                    // A null result from the sanitizer for defaults or emergency rejects the whole
                    // config, not only that section.
                    LinkedHashMap defaults = JsonSanitizer.toSafeMap(root.optJSONObject("defaults"));
                    if (defaults == null) {
                        config = null;
                    } else {
                        LinkedHashMap emergency = JsonSanitizer.toSafeMap(root.optJSONObject("emergency"));
                        if (emergency == null) {
                            config = null;
                        } else {
                            // A missing rules array is treated as empty, while more than 1000
                            // entries reject the whole config.
                            JSONArray rulesArray = root.optJSONArray("rules");
                            if (rulesArray == null) {
                                rulesArray = new JSONArray();
                            }
                            List rules;
                            if (rulesArray.length() > 1000) {
                                rules = null;
                            } else {
                                List ruleBuilder = CollectionsKt.createListBuilder();
                                int length = rulesArray.length();
                                int ruleIndex = 0;
                                while (ruleIndex < length) {
                                    // Non-object entries give null here and are skipped; ruleIndex
                                    // still advances, so stored rule indexes keep the entry's
                                    // position in the original array and skipped entries leave
                                    // gaps.
                                    JSONObject ruleJson = rulesArray.optJSONObject(ruleIndex);
                                    int currentIndex;
                                    if (ruleJson != null) {
                                        Iterator<String> keys = ruleJson.keys();
                                        while (true) {
                                            if (keys.hasNext()) {
                                                // Rules with unknown keys are skipped.
                                                if (JsonSanitizer.ALLOWED_KEYS.contains(keys.next())) {
                                                    continue;
                                                }
                                            } else {
                                                // After every key has passed the allow-list check,
                                                // the rule still needs a non-blank key of at most
                                                // 160 characters and a "value" that the sanitizer
                                                // accepts; failing either falls through to the skip
                                                // below.
                                                String key = ruleJson.optString("key");
                                                key.getClass();
                                                if (StringsKt.isBlank(key) || key.length() > 160) {
                                                    key = null;
                                                }
                                                if (key != null && ruleJson.has("value")) {
                                                    Object value = JsonSanitizer.sanitizeValue(ruleJson.opt("value"));
                                                    if (value != null) {
                                                        int priority = ruleJson.optInt("priority", 0);
                                                        Set packages = JsonSanitizer.readStringSet("packages", ruleJson);
                                                        Set products = JsonSanitizer.readStringSet("products", ruleJson);
                                                        Set channels = JsonSanitizer.readStringSet("channels", ruleJson);
                                                        JSONArray familiesArray = ruleJson.optJSONArray("versionFamilies");
                                                        Set versionFamilies;
                                                        // A versionFamilies array over 1000 entries is
                                                        // replaced by an empty set instead of rejecting the
                                                        // rule. JSON nulls are skipped, and org.json optInt
                                                        // turns a non-numeric element into 0.
                                                        if (familiesArray != null && familiesArray.length() <= 1000) {
                                                            Set families = SetsKt.createSetBuilder();
                                                            int familyCount = familiesArray.length();
                                                            // familyIndex lives outside the rule loop, which is
                                                            // why it is reset to 0 after each rule at the end of
                                                            // the outer loop; without that reset, a second rule
                                                            // would start reading its families past index 0.
                                                            for (; familyIndex < familyCount; familyIndex++) {
                                                                if (!familiesArray.isNull(familyIndex)) {
                                                                    families.add(familiesArray.optInt(familyIndex));
                                                                }
                                                            }
                                                            versionFamilies = SetsKt.build(families);
                                                        } else {
                                                            versionFamilies = EmptySet.INSTANCE;
                                                        }
                                                        Set versionPrefixes = JsonSanitizer.readStringSet("versionPrefixes", ruleJson);
                                                        String minVersionText = ruleJson.optString("minVersion");
                                                        minVersionText.getClass();
                                                        // A blank or missing version bound becomes null,
                                                        // meaning no bound, since optString returns an empty
                                                        // string for an absent field.
                                                        String minVersion = !StringsKt.isBlank(minVersionText) ? minVersionText : null;
                                                        String maxVersionText = ruleJson.optString("maxVersion");
                                                        maxVersionText.getClass();
                                                        String maxVersion = !StringsKt.isBlank(maxVersionText) ? maxVersionText : null;
                                                        // An absent key and an explicit JSON null both leave
                                                        // the SDK bound null, so a rule can say "no bound"
                                                        // either way.
                                                        Integer minSdk = ruleJson.has("minSdk")
                                                                && !ruleJson.isNull("minSdk")
                                                                ? Integer.valueOf(ruleJson.optInt("minSdk")) : null;
                                                        Integer maxSdk = ruleJson.has("maxSdk")
                                                                && !ruleJson.isNull("maxSdk")
                                                                ? Integer.valueOf(ruleJson.optInt("maxSdk")) : null;
                                                        Set deviceTypes = JsonSanitizer.readStringSet("deviceTypes", ruleJson);
                                                        ruleBuilder.add(new RemoteConfigRule(key, value, priority,
                                                                currentIndex = ruleIndex, packages, products, channels,
                                                                versionFamilies, versionPrefixes, minVersion, maxVersion,
                                                                minSdk, maxSdk, deviceTypes));
                                                        break;
                                                    }
                                                }
                                            }
                                            // Reached when a rule has an unknown key or fails the
                                            // key or value checks; the entry is dropped and
                                            // parsing moves on to the next index.
                                            currentIndex = ruleIndex;
                                            break;
                                        }
                                    } else {
                                        currentIndex = ruleIndex;
                                    }
                                    // familyIndex is reset after every rule because the for loop
                                    // above reuses it instead of declaring its own counter.
                                    ruleIndex = currentIndex + 1;
                                    familyIndex = 0;
                                }
                                rules = CollectionsKt.build(ruleBuilder);
                            }
                            if (rules != null) {
                                config = new RemoteConfig(schemaVersion, defaults, rules, emergency, sequence, issuedAt,
                                        expiresAt);
                            } else {
                                config = null;
                            }
                        }
                    }
                }
            } else {
                config = null;
            }
        } else {
            config = null;
        }
        if (config != null) {
            // Collects every key and value from defaults, emergency and rules into one list, so a
            // URL key that appears in several places is checked each time it appears.
            Set allowedHosts = UrlAllowList.ALLOWED_HOSTS;
            List entries = CollectionsKt.createListBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) config.defaults.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                entries.add(new kotlin.Pair(key, value));
            }
            for (Map.Entry entry : (Set<Map.Entry>) config.emergency.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                entries.add(new kotlin.Pair(key, value));
            }
            for (RemoteConfigRule rule : (AbstractList<RemoteConfigRule>) config.rules) {
                String key = rule.key;
                Object value = rule.value;
                entries.add(new kotlin.Pair(key, value));
            }
            List builtEntries = CollectionsKt.build(entries);
            // No entries at all means nothing to check, so the config is accepted as is.
            if (builtEntries != null && builtEntries.isEmpty()) {
                return config;
            }
            // Every URL-valued entry must point to an allowed HTTPS host.
            ListIterator iterator = builtEntries.listIterator(0);
            boolean valid;
            do {
                ListIterator entryIterator = iterator;
                if (!entryIterator.hasNext()) {
                    return config;
                }
                kotlin.Pair pair = (kotlin.Pair) entryIterator.next();
                String key = (String) pair.getFirst();
                Object value = pair.getSecond();
                // Only keys ending in ".url" or "_url" (case-sensitive) with a non-blank String
                // value are checked; other keys and non-string values count as valid.
                if (!StringsKt.endsWith(key, ".url", false) && !StringsKt.endsWith(key, "_url", false)
                        || !(value instanceof String) || StringsKt.isBlank((CharSequence) value)) {
                    valid = true;
                } else {
                    String url = (String) value;
                    Object allowed;
                    try {
                        URI uri = new URI(url);
                        String host = uri.getHost();
                        String lowerHost;
                        if (host != null) {
                            Locale locale = Locale.US;
                            locale.getClass();
                            lowerHost = host.toLowerCase(locale);
                            lowerHost.getClass();
                        } else {
                            lowerHost = null;
                        }
                        if (lowerHost == null) {
                            lowerHost = "";
                        }
                        allowed = StringsKt.equals(uri.getScheme(), "https", true) && uri.getUserInfo() == null
                                && uri.getFragment() == null
                                && SetFactory.toSet(new Integer[]{-1, 443}).contains(uri.getPort())
                                && UrlAllowList.ALLOWED_HOSTS.contains(lowerHost);
                    } catch (Throwable e) {
                        allowed = new Result.Failure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    if (allowed instanceof Result.Failure) {
                        allowed = fallback;
                    }
                    valid = (Boolean) allowed;
                }
            } while (valid);
        }
        // Shared exit for every rejection: parse failure, structural check failure and URL check
        // failure all end here with null.
        Log.w("RemoteConfigManager", "parseAuthenticated: rejected invalid remote config");
        return null;
    }

    /**
     * An attached fragment goes through safeStartActivity with its host activity, so the finishing
     * and destroyed checks and the main-thread posting apply there. Without an activity the
     * fragment launches directly; any throwable is captured, logged and turned into false.
     */
    public static final boolean safeStartFragmentActivity(Fragment fragment, Intent intent) {
        fragment.getClass();
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            return safeStartActivity(activity, intent, false);
        }
        Object outcome;
        try {
            fragment.startActivity(intent);
            outcome = Boolean.TRUE;
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        Throwable failure = ResultUtils.exceptionOrNull(outcome);
        if (failure != null) {
            Log.w("ActivityLaunchGuard", "safeStartActivity: fragment launch skipped", failure);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (outcome instanceof Result.Failure ? fallback : outcome);
    }

    /**
     * A finishing or destroyed activity gets false and nothing is launched. On the main thread the
     * ActivityStarter runs at once and its Boolean is returned. On any other thread the launch is
     * posted to the main looper and true is returned right away, so true then means only that it
     * was scheduled, and the activity may have finished before the posted task runs.
     */
    public static final boolean safeStartActivity(Activity activity, Intent intent, boolean flag) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ActivityStarter activityStarter = new ActivityStarter(activity, intent, flag);
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                return (Boolean) activityStarter.invoke();
            }
            new Handler(Looper.getMainLooper()).post(new ActivityPostTask(activityStarter, (byte) 0));
            return true;
        }
        return false;
    }

    // The same launches under the names other callers use.

    public static final boolean launchActivity(Activity activity, Intent intent, boolean finishAfter) {
        return safeStartActivity(activity, intent, finishAfter);
    }

    public static final boolean openActivity(Activity activity, Intent intent, boolean finishAfter) {
        return safeStartActivity(activity, intent, finishAfter);
    }

    public static final boolean startActivitySafely(Fragment fragment, Intent intent) {
        return safeStartFragmentActivity(fragment, intent);
    }

    /**
     * Backgrounds that are not MaterialShapeDrawable are left unchanged without any error.
     */
    public static void setBackgroundElevation(ViewGroup viewGroup, float elevation) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(elevation);
        }
    }

    /**
     * Only matters when the elevation overlay is enabled. The walk sums the elevation of every
     * View ancestor and stops at the first parent that is not a View; the view's own elevation is
     * not included. Parents at 4 and 2 give 6. The drawable is redrawn only when that total
     * changed.
     */
    public static void updateElevation(View view, MaterialShapeDrawable drawable) {
        boolean overlayEnabled = drawable.isElevationOverlayEnabled();
        if (overlayEnabled) {
            ViewParent parent = view.getParent();
            float parentElevation = 0.0F;
            for (; parent instanceof View; parent = parent.getParent()) {
                parentElevation += ((View) parent).getElevation();
            }
            MaterialShapeDrawable state = drawable;
            if (state.getParentAbsoluteElevation() != parentElevation) {
                state.setParentAbsoluteElevation(parentElevation);
                drawable.invalidateSelf();
            }
        }
    }

    public static void updateBackgroundElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            updateElevation(viewGroup, (MaterialShapeDrawable) background);
        }
    }

    /**
     * Builds a QueuedJob from the cursor's current row; the caller must have moved the cursor onto
     * a row. The id, type and payload columns are null-checked through getClass, so SQL NULL there
     * throws a NullPointerException, while the nullable columns go through getNullableString.
     */
    public static final QueuedJob workSpecFromCursor(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        id.getClass();
        String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
        type.getClass();
        String stateName = cursor.getString(cursor.getColumnIndexOrThrow("state"));
        JobState.Companion.getClass();
        // Linear search of JobState.ENTRIES by name; a missing, unknown or null state name maps to
        // DEAD instead of failing. leaseExpiresAt is initialised to null inside this loop so it
        // stays null unless the lease column is set below.
        Iterator iterator = JobState.ENTRIES.iterator();
        Long leaseExpiresAt;
        Object stateCandidate;
        do {
            boolean hasNext = iterator.hasNext();
            leaseExpiresAt = null;
            if (!hasNext) {
                stateCandidate = null;
                break;
            }
            stateCandidate = iterator.next();
        } while (!Intrinsics.areEqual(((JobState) stateCandidate).name(), stateName));
        JobState jobState = (JobState) stateCandidate;
        if (jobState == null) {
            jobState = JobState.DEAD;
        }
        int priorityValue = cursor.getInt(cursor.getColumnIndexOrThrow("priority"));
        List priorities = WorkPriority.ENTRIES;
        // Highest priority whose threshold does not exceed the stored value.
        ListIterator priorityIterator = priorities.listIterator(priorities.size());
        Object priorityCandidate;
        do {
            if (!priorityIterator.hasPrevious()) {
                priorityCandidate = null;
                break;
            }
            priorityCandidate = priorityIterator.previous();
        } while (priorityValue < ((WorkPriority) priorityCandidate).level);
        WorkPriority matchedPriority = (WorkPriority) priorityCandidate;
        WorkPriority priority = matchedPriority == null ? WorkPriority.LOW : matchedPriority;
        String payload = cursor.getString(cursor.getColumnIndexOrThrow("payload"));
        payload.getClass();
        String dedupKey = getNullableString(cursor, "dedup_key");
        long createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("created_at"));
        long updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"));
        long availableAt = cursor.getLong(cursor.getColumnIndexOrThrow("available_at"));
        int attempts = cursor.getInt(cursor.getColumnIndexOrThrow("attempts"));
        int maxAttempts = cursor.getInt(cursor.getColumnIndexOrThrow("max_attempts"));
        String leaseOwner = getNullableString(cursor, "lease_owner");
        int leaseExpiresIndex = cursor.getColumnIndexOrThrow("lease_expires_at");
        // A SQL NULL here leaves leaseExpiresAt null instead of the 0 that getLong would return.
        if (!cursor.isNull(leaseExpiresIndex)) {
            leaseExpiresAt = cursor.getLong(leaseExpiresIndex);
        }
        String lastError = getNullableString(cursor, "last_error");
        Object policyResult;
        try {
            String policyName = getNullableString(cursor, "ordering_policy");
            // NULL maps to NONE, and an unknown name makes valueOf throw IllegalArgumentException,
            // which is caught so the row still loads with NONE.
            policyResult = OrderingPolicy.valueOf(policyName == null ? "NONE" : policyName);
        } catch (Throwable e) {
            policyResult = new Result.Failure(e);
        }
        OrderingPolicy orderingPolicy =
                (OrderingPolicy) (policyResult instanceof Result.Failure ? OrderingPolicy.NONE : policyResult);
        String orderingKey = getNullableString(cursor, "ordering_key");
        return new QueuedJob(id, type, jobState, priority, payload, dedupKey, createdAt, updatedAt, availableAt,
                attempts, maxAttempts, leaseOwner, leaseExpiresAt, lastError, orderingPolicy, orderingKey);
    }

    /**
     * The list alternates names and values, so it walks every even index: [a, 1, b, null] appends
     * "a=1&b", and a null value writes the name without "=". An empty list appends nothing. Names
     * and values are appended as given, with no encoding. The '&' depends only on the list index,
     * so text already in the builder gets no separator. With an odd count, the last name has no
     * partner and list.get(index + 1) goes past the end.
     */
    public static void appendQueryParams(List list, StringBuilder sb) {
        IntProgression range = MathUtils.step(2, MathUtils.rangeTo(0, list.size() - 1));
        int index = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) list.get(index);
                String value = (String) list.get(index + 1);
                if (index > 0) {
                    sb.append('&');
                }
                sb.append(name);
                if (value != null) {
                    sb.append('=');
                    sb.append(value);
                }
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    /**
     * Unwraps a boxed completion value; any other object, including null, is returned unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        CompletionStateBox resultWrapper;
        if (obj instanceof CompletionStateBox) {
            resultWrapper = (CompletionStateBox) obj;
        } else {
            resultWrapper = null;
        }
        return resultWrapper != null ? resultWrapper.value : obj;
    }

    /**
     * Only the spec's input is examined, and the list is just null-checked.
     */
    public static final WorkSpec withRemoteWorkerArguments(List list, WorkSpec spec) {
        list.getClass();
        boolean hasWorkerName = spec.input.getKeyValueMap().containsKey(
                "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME");
        boolean hasPackageName = spec.input.getKeyValueMap().containsKey(
                "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME");
        boolean hasClassName = spec.input.getKeyValueMap().containsKey(
                "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME");
        // Runs only when the package and class name arguments are present and the
        // delegating-worker name is absent. The copy stores the original worker class name under
        // the delegating key and makes RemoteListenableDelegatingWorker the worker class. A second
        // call on the result finds that key already set and returns it unchanged.
        if (!hasWorkerName && hasPackageName && hasClassName) {
            String workerClassName = spec.workerClassName;
            Data.Builder builder = new Data.Builder();
            Data input = spec.input;
            input.getClass();
            builder.putAll(input.getKeyValueMap());
            builder.putString(
                    "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                    workerClassName);
            // Every other field is copied as is, so only the worker class name and the input data
            // differ from the original spec.
            return spec.copy(spec.id, spec.state, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", spec.inputMergerClassName, builder.build(), spec.output, spec.initialDelay, spec.intervalDuration, spec.flexDuration, spec.constraints, spec.runAttemptCount, spec.backoffPolicy, spec.backoffDelayDuration, spec.lastEnqueueTime, spec.minimumRetentionDuration, spec.scheduleRequestedAt, spec.expedited, spec.outOfQuotaPolicy, spec.getPeriodCount(), spec.getGeneration(), spec.getNextScheduleTimeOverride(), spec.getNextScheduleTimeOverrideGeneration(), spec.getStopReason(), spec.getTraceTag());
        }
        return spec;
    }

    /**
     * Checks only the first count slots and stops at the first null, whose index goes into the "at
     * index N" message given to Preconditions2.throwNullElement.
     */
    public static void checkNoNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                Preconditions2.throwNullElement(StringFormatter.withInt(index, "at index "));
                break;
            }
        }
    }

    /**
     * Creates a new MutableStateFlow whose initial value is obj, which may be null.
     */
    public static final MutableStateFlow wrapNullable(Object obj) {
        return StateFlowKt.MutableStateFlow(obj);
    }

    /**
     * Orders two signature algorithm IDs by their digest, with SHA-256 (digest 1) below SHA-512
     * (digest 2): 257 against 258 gives -1, and 257 against 259 gives 0 because both map to 1.
     * verifySigner uses this to keep the strongest signature.
     */
    public static int compareDigestAlgorithms(int sigAlgorithm1, int sigAlgorithm2) {
        int digestAlgorithm1 = toDigestAlgorithm(sigAlgorithm1);
        int digestAlgorithm2 = toDigestAlgorithm(sigAlgorithm2);
        if (digestAlgorithm1 != 1) {
            if (digestAlgorithm1 == 2) {
                if (digestAlgorithm2 == 1) {
                    return 1;
                }
                if (digestAlgorithm2 == 2) {
                    return 0;
                }
                Errors.illegalArgument(RadixChecks.appendInt(digestAlgorithm2, "Unknown digestAlgorithm2: "));
            } else {
                Errors.illegalArgument(RadixChecks.appendInt(digestAlgorithm1, "Unknown digestAlgorithm1: "));
            }
        } else {
            if (digestAlgorithm2 == 1) {
                return 0;
            }
            if (digestAlgorithm2 == 2) {
                return -1;
            }
            Errors.illegalArgument(RadixChecks.appendInt(digestAlgorithm2, "Unknown digestAlgorithm2: "));
        }
        return 0;
    }

    /**
     * Digest algorithm 1 names SHA-256 and 2 names SHA-512; any other value is reported through
     * Errors.illegalArgument.
     */
    public static String getContentDigestAlgorithmName(int digestAlgorithm) {
        if (digestAlgorithm != 1) {
            if (digestAlgorithm == 2) {
                return "SHA-512";
            }
            Errors.illegalArgument(RadixChecks.appendInt(digestAlgorithm, "Unknown content digest algorthm: "));
            return null;
        }
        return "SHA-256";
    }

    /**
     * Splits off the next size bytes as a view that shares the source's content, then advances the
     * source past them. With position 10, limit 100 and size 20, the slice holds 20 bytes, the
     * source position becomes 30 and its limit goes back to 100.
     */
    public static ByteBuffer sliceBuffer(int size, ByteBuffer buffer) {
        if (size >= 0) {
            int originalLimit = buffer.limit();
            int position = buffer.position();
            int end = size + position;
            // end < position catches int overflow when size plus position wraps negative, and end
            // > limit catches a request longer than what remains.
            if (end < position || end > originalLimit) {
                throw new BufferUnderflowException();
            }
            ((Buffer) buffer).limit(end);
            ByteBuffer slice;
            try {
                slice = buffer.slice();
                // slice() always starts in big-endian order, so the source's order is copied; the
                // signing block parser reads little-endian values from these slices.
                slice.order(buffer.order());
                ((Buffer) buffer).position(end);
            } finally {
                ((Buffer) buffer).limit(originalLimit);
            }
            return slice;
        }
        Errors.illegalArgument(RadixChecks.appendInt(size, "size: "));
        return null;
    }

    /**
     * Reads a 4-byte length in the source's byte order, then returns that many bytes as a slice
     * and advances past them. Fewer than 4 remaining bytes are reported through DebugLog2, and a
     * length of 12 with 10 remaining raises an IOException.
     */
    public static ByteBuffer readLengthPrefixedBuffer(ByteBuffer source) throws IOException {
        if (source.remaining() >= 4) {
            int length = source.getInt();
            if (length >= 0) {
                if (length > source.remaining()) {
                    throw new IOException(StringFormatter.builderWithInt(
                            "Length-prefixed field longer than remaining buffer. Field length: ", length,
                            ", remaining: ").append(source.remaining()).toString());
                }
                return sliceBuffer(length, source);
            }
            Errors.illegalArgument("Negative length");
            return null;
        }
        DebugLog2.throwWithInt(source.remaining(),
                "Remaining buffer too short to contain length of length-prefixed field. Remaining: ");
        return null;
    }

    /**
     * Writes into bytes 1 to 4 and leaves byte 0 for the marker that computeContentDigests puts
     * there. For 1048576 (0x00100000), bytes 1 to 4 become 00 00 10 00.
     */
    public static void writeLittleEndianInt(int value, byte[] output) {
        output[1] = (byte) (value & 0xff);
        output[2] = (byte) (value >>> 8 & 0xff);
        output[3] = (byte) (value >>> 16 & 0xff);
        output[4] = (byte) (value >>> 24 & 0xff);
    }

    /**
     * Checks one signer block and returns its certificate chain. It reads the signed data, the
     * signature records and the public key in that order, verifies the signature with the
     * strongest digest, then cross-checks the digest records, records this signer's content digest
     * in the shared contentDigests map and decodes the certificates. Every failure is thrown as a
     * SecurityException or IOException.
     */
    public static X509Certificate[] verifySigner(ByteBuffer signerBlock, HashMap contentDigests,
            CertificateFactory certificateFactory) throws IOException {
        ByteBuffer signedData = readLengthPrefixedBuffer(signerBlock);
        ByteBuffer signatures = readLengthPrefixedBuffer(signerBlock);
        byte[] publicKeyBytes = readLengthPrefixedBytes(signerBlock);
        ArrayList signatureAlgorithms = new ArrayList<>();
        byte[] contentDigest = null;
        int signatureCount = 0;
        int bestSigAlgorithm = -1;
        byte[] bestSignature = null;
        // Each record holds an algorithm ID followed by a length-prefixed signature, so less than
        // 8 bytes cannot hold both. Every ID is recorded, including unsupported ones, because the
        // full list is later compared with the digest records.
        while (signatures.hasRemaining()) {
            signatureCount++;
            try {
                ByteBuffer signature = readLengthPrefixedBuffer(signatures);
                if (signature.remaining() < 8) {
                    throw new SecurityException("Signature record too short");
                }
                int sigAlgorithm = signature.getInt();
                signatureAlgorithms.add(Integer.valueOf(sigAlgorithm));
                // Only IDs 513, 514, 769 and 257 to 260 are supported; any other record is
                // skipped, not rejected.
                if (sigAlgorithm != 513 && sigAlgorithm != 514 && sigAlgorithm != 769) {
                    switch (sigAlgorithm) {
                        case 257:
                        case 258:
                        case 259:
                        case 260:
                            break;
                        default:
                            continue;
                    }
                }
                // Keep the signature with the strongest digest.
                if (bestSigAlgorithm != -1 && compareDigestAlgorithms(sigAlgorithm, bestSigAlgorithm) <= 0) {
                    continue;
                }
                bestSignature = readLengthPrefixedBytes(signature);
                bestSigAlgorithm = sigAlgorithm;
            } catch (IOException | BufferUnderflowException e) {
                throw new SecurityException(RadixChecks.appendInt(signatureCount, "Failed to parse signature record #"), e);
            }
        }
        if (bestSigAlgorithm == -1) {
            if (signatureCount == 0) {
                throw new SecurityException("No signatures found");
            }
            throw new SecurityException("No supported signatures found");
        }
        String keyAlgorithm;
        // Picks the key algorithm for the chosen ID: 513 and 514 use EC, 769 uses DSA, and 257 to
        // 260 use RSA.
        if (bestSigAlgorithm != 513 && bestSigAlgorithm != 514) {
            if (bestSigAlgorithm != 769) {
                switch (bestSigAlgorithm) {
                    case 257:
                    case 258:
                    case 259:
                    case 260:
                        keyAlgorithm = "RSA";
                        break;
                    default:
                        DebugLog2.throwWithSuffix(Long.toHexString(bestSigAlgorithm), "Unknown signature algorithm: 0x");
                        return null;
                }
            } else {
                keyAlgorithm = "DSA";
            }
        } else {
            keyAlgorithm = "EC";
        }
        Pair sigAlgorithmAndParams;
        // Maps the chosen ID to a Signature algorithm name; 257 and 258 are the PSS variants and
        // also need the parameter spec built here.
        if (bestSigAlgorithm != 513) {
            if (bestSigAlgorithm != 514) {
                if (bestSigAlgorithm != 769) {
                    switch (bestSigAlgorithm) {
                        case 257:
                            sigAlgorithmAndParams = Pair.create("SHA256withRSA/PSS",
                                    new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
                            break;
                        case 258:
                            sigAlgorithmAndParams = Pair.create("SHA512withRSA/PSS",
                                    new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1));
                            break;
                        case 259:
                            sigAlgorithmAndParams = Pair.create("SHA256withRSA", null);
                            break;
                        case 260:
                            sigAlgorithmAndParams = Pair.create("SHA512withRSA", null);
                            break;
                        default:
                            DebugLog2.throwWithSuffix(Long.toHexString(bestSigAlgorithm), "Unknown signature algorithm: 0x");
                            return null;
                    }
                } else {
                    sigAlgorithmAndParams = Pair.create("SHA256withDSA", null);
                }
            } else {
                sigAlgorithmAndParams = Pair.create("SHA512withECDSA", null);
            }
        } else {
            sigAlgorithmAndParams = Pair.create("SHA256withECDSA", null);
        }
        String sigAlgorithmName = (String) sigAlgorithmAndParams.first;
        AlgorithmParameterSpec sigAlgorithmParams = (AlgorithmParameterSpec) sigAlgorithmAndParams.second;
        boolean verified;
        try {
            PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            Signature sig = Signature.getInstance(sigAlgorithmName);
            sig.initVerify(publicKey);
            if (sigAlgorithmParams != null) {
                sig.setParameter(sigAlgorithmParams);
            }
            // Signature.update consumes the buffer's remaining bytes, so signedData ends up at its
            // limit after verifying.
            sig.update(signedData);
            verified = sig.verify(bestSignature);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException e) {
            throw new SecurityException(Errors.concat3("Failed to verify ", sigAlgorithmName, " signature"), e);
        }
        if (!verified) {
            throw new SecurityException(Errors.concat2(sigAlgorithmName, " signature did not verify"));
        }
        ((Buffer) signedData).clear();
        ByteBuffer digests = readLengthPrefixedBuffer(signedData);
        ArrayList digestAlgorithms = new ArrayList<>();
        int digestCount = 0;
        // The signed data lists digest records first; the digest kept is the one whose ID matches
        // the verified signature.
        while (digests.hasRemaining()) {
            digestCount++;
            try {
                ByteBuffer digest = readLengthPrefixedBuffer(digests);
                if (digest.remaining() < 8) {
                    throw new IOException("Record too short");
                }
                int digestSigAlgorithm = digest.getInt();
                digestAlgorithms.add(Integer.valueOf(digestSigAlgorithm));
                if (digestSigAlgorithm == bestSigAlgorithm) {
                    contentDigest = readLengthPrefixedBytes(digest);
                }
            } catch (IOException | BufferUnderflowException e) {
                throw new IOException(RadixChecks.appendInt(digestCount, "Failed to parse digest record #"), e);
            }
        }
        // The ID lists must match in order and length, including unsupported IDs, so the signed
        // digest list cannot differ from the signature list.
        if (!signatureAlgorithms.equals(digestAlgorithms)) {
            throw new SecurityException("Signature algorithms don't match between digests and signatures records");
        }
        int digestAlgorithm = toDigestAlgorithm(bestSigAlgorithm);
        // Signers share contentDigests, keyed by digest algorithm; a later signer that gives a
        // different digest for the same algorithm is rejected here.
        byte[] previousDigest = (byte[]) contentDigests.put(digestAlgorithm, contentDigest);
        if (previousDigest != null && !MessageDigest.isEqual(previousDigest, contentDigest)) {
            throw new SecurityException(getContentDigestAlgorithmName(digestAlgorithm)
                    .concat(" contents digest does not match the digest specified by a preceding signer"));
        }
        // Certificates come right after the digests in the signed data. Each is a length-prefixed
        // DER X.509 certificate, and a decoding failure names its position.
        ByteBuffer certificates = readLengthPrefixedBuffer(signedData);
        ArrayList certificateList = new ArrayList<>();
        int certificateCount = 0;
        while (certificates.hasRemaining()) {
            certificateCount++;
            byte[] encodedCertificate = readLengthPrefixedBytes(certificates);
            X509Certificate certificate;
            try {
                certificate = (X509Certificate) certificateFactory.generateCertificate(
                        new ByteArrayInputStream(encodedCertificate));
            } catch (CertificateException e) {
                throw new SecurityException(RadixChecks.appendInt(certificateCount, "Failed to decode certificate #"), e);
            }
            certificateList.add(new ads_mobile_sdk.hg(certificate, encodedCertificate));
        }
        if (certificateList.isEmpty()) {
            throw new SecurityException("No certificates listed");
        }
        // The first listed certificate must carry the same public key bytes that verified the
        // signature, which ties the returned chain to that signature.
        if (!Arrays.equals(publicKeyBytes, ((X509Certificate) certificateList.get(0)).getPublicKey().getEncoded())) {
            throw new SecurityException("Public key mismatch between certificate and signature record");
        }
        return (X509Certificate[]) certificateList.toArray(new X509Certificate[certificateList.size()]);
    }

    /**
     * Splits each section into 1 MiB (1048576-byte) chunks, digests each chunk, then digests the
     * list of chunk digests for every requested algorithm. Chunk counts round up per section:
     * sections of 2,500,000 and 10 bytes give 3 + 1 = 4 chunks. An empty section adds no chunks.
     */
    public static byte[][] computeContentDigests(int[] digestAlgorithms, DigestWriter[] contents) throws DigestException {
        long chunkCount = 0L;
        for (DigestWriter content : contents) {
            chunkCount += (content.size() + 1048575L) / 1048576L;
        }
        if (chunkCount >= 2097151L) {
            throw new DigestException(StringFormatter.withLong(chunkCount, "Too many chunks: "));
        }
        // The check above keeps the total under 2097151, so this int cast cannot overflow.
        int totalChunks = (int) chunkCount;
        // One buffer per algorithm: a 0x5a marker, the chunk count, then every chunk digest.
        byte[][] digestsOfChunks = new byte[digestAlgorithms.length][];
        for (int index = 0; index < digestAlgorithms.length; index++) {
            int algorithm = digestAlgorithms[index];
            int outputSize;
            if (algorithm != 1) {
                if (algorithm != 2) {
                    Errors.illegalArgument(RadixChecks.appendInt(algorithm, "Unknown content digest algorthm: "));
                    return null;
                }
                outputSize = 64;
            } else {
                outputSize = 32;
            }
            // With SHA-256 (32 bytes) and 4 chunks, the buffer is 32 * 4 + 5 = 133 bytes: marker,
            // 4-byte count, then four digests.
            byte[] concatenation = new byte[outputSize * totalChunks + 5];
            concatenation[0] = 90;
            writeLittleEndianInt(totalChunks, concatenation);
            digestsOfChunks[index] = concatenation;
        }
        // Each chunk is prefixed with a 0xa5 marker and its length.
        byte[] chunkHeader = new byte[5];
        chunkHeader[0] = -91;
        int algorithmCount = digestAlgorithms.length;
        MessageDigest[] messageDigests = new MessageDigest[algorithmCount];
        int index = 0;
        // One MessageDigest per algorithm, reused for every chunk in the same order as
        // digestAlgorithms.
        while (index < digestAlgorithms.length) {
            String algorithmName = getContentDigestAlgorithmName(digestAlgorithms[index]);
            try {
                messageDigests[index] = MessageDigest.getInstance(algorithmName);
                index++;
            } catch (NoSuchAlgorithmException e) {
                DebugLog2.throwWithCause(algorithmName.concat(" digest not supported"), e);
                return null;
            }
        }
        int sectionIndex = 0;
        int chunkIndex = 0;
        // chunkIndex counts chunks across all sections, so the second section's first chunk
        // follows the last chunk of the first; sectionIndex is only used in the error message.
        for (DigestWriter content : contents) {
            long remaining = content.size();
            long offset = 0L;
            long chunkSize;
            for (; remaining > 0L; remaining -= chunkSize) {
                int chunkLength = (int) Math.min(remaining, 1048576L);
                // The header's length field is rewritten for each chunk, so a final short chunk of
                // 10 bytes is hashed with length 10 instead of 1048576.
                writeLittleEndianInt(chunkLength, chunkHeader);
                for (int digestIndex = 0; digestIndex < algorithmCount; digestIndex++) {
                    messageDigests[digestIndex].update(chunkHeader);
                }
                int digestIndex;
                try {
                    // Each chunk is hashed after its header, with updateDigests given every digest
                    // plus this chunk's offset and length within the section.
                    content.updateDigests(messageDigests, offset, chunkLength);
                    digestIndex = 0;
                } catch (IOException e) {
                    throw new DigestException(StringFormatter.withTwoInts("Failed to digest chunk #", chunkIndex,
                            sectionIndex, " of section #"), e);
                }
                for (; digestIndex < digestAlgorithms.length; digestIndex++) {
                    int algorithm = digestAlgorithms[digestIndex];
                    byte[] concatenation = digestsOfChunks[digestIndex];
                    int outputSize;
                    if (algorithm != 1) {
                        if (algorithm != 2) {
                            Errors.illegalArgument(RadixChecks.appendInt(algorithm, "Unknown content digest algorthm: "));
                            return null;
                        }
                        outputSize = 64;
                    } else {
                        outputSize = 32;
                    }
                    MessageDigest messageDigest = messageDigests[digestIndex];
                    // MessageDigest.digest(buf, offset, len) writes the result and resets the
                    // digest for the next chunk; the slot for chunk 3 with SHA-256 starts at 5 + 3
                    // * 32 = 101.
                    int written = messageDigest.digest(concatenation, chunkIndex * outputSize + 5, outputSize);
                    if (written != outputSize) {
                        throw new RuntimeException("Unexpected output size of " + messageDigest.getAlgorithm()
                                + " digest: " + written);
                    }
                }
                chunkSize = chunkLength;
                chunkIndex++;
                offset += chunkSize;
            }
            sectionIndex++;
        }
        // The top-level digest of each concatenation is the value compared with the signer's
        // recorded content digest.
        byte[][] results = new byte[digestAlgorithms.length][];
        for (int resultIndex = 0; resultIndex < digestAlgorithms.length; resultIndex++) {
            int algorithm = digestAlgorithms[resultIndex];
            byte[] concatenation = digestsOfChunks[resultIndex];
            String algorithmName = getContentDigestAlgorithmName(algorithm);
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance(algorithmName);
            } catch (NoSuchAlgorithmException e) {
                DebugLog2.throwWithCause(algorithmName.concat(" digest not supported"), e);
                return null;
            }
            results[resultIndex] = messageDigest.digest(concatenation);
        }
        return results;
    }

    /**
     * Finds the End of Central Directory record, the central directory and the APK Signing Block
     * just before it, locates the v2 block inside, verifies every signer in it, and recomputes the
     * content digests. Returns one certificate chain per signer, in signer order.
     */
    public static X509Certificate[][] verifyApkSignatureV2(RandomAccessFile file) throws IOException, ApkParseException {
        long fileLength = file.length();
        int digestIndex = 0;
        Pair eocd;
        // The EOCD record is at least 22 bytes. The first search assumes no archive comment and
        // the second allows a comment of up to 65535 bytes.
        if (fileLength < 22L) {
            eocd = null;
        } else {
            eocd = EcdsaUtil.findZipComment(file, 0);
            if (eocd == null) {
                eocd = EcdsaUtil.findZipComment(file, 65535);
            }
        }
        if (eocd == null) {
            throw new ApkParseException("Not an APK file: ZIP End of Central Directory record not found in file with "
                    + file.length() + " bytes");
        }
        ByteBuffer eocdBuffer = (ByteBuffer) eocd.first;
        long eocdOffset = (Long) eocd.second;
        // A ZIP64 locator would sit right before the End of Central Directory record.
        long zip64LocatorOffset = eocdOffset - 20L;
        if (zip64LocatorOffset >= 0L) {
            file.seek(zip64LocatorOffset);
            if (file.readInt() == 1347094023) {
                throw new ApkParseException("ZIP64 APK not supported");
            }
        }
        ByteOrder order = eocdBuffer.order();
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        if (order == littleEndian) {
            // The central directory offset (EOCD byte 16) and size (byte 12) are unsigned 32-bit
            // fields, hence the 0xffffffff masks before comparing them with long offsets.
            long centralDirOffset = eocdBuffer.getInt(eocdBuffer.position() + 16) & 0xffffffffL;
            if (centralDirOffset >= eocdOffset) {
                throw new ApkParseException(StringFormatter.builderWithLong(centralDirOffset,
                        "ZIP Central Directory offset out of range: ",
                        ". ZIP End of Central Directory offset: ").append(eocdOffset).toString());
            }
            if (eocdBuffer.order() == littleEndian) {
                // The central directory must end exactly where the EOCD starts: an offset of 1000
                // and size of 200 require the EOCD at 1200.
                if (centralDirOffset + (eocdBuffer.getInt(eocdBuffer.position() + 12) & 0xffffffffL) != eocdOffset) {
                    throw new ApkParseException("ZIP Central Directory is not immediately followed by End of Central Directory");
                }
                // 32 bytes is the smallest possible signing block: the 24-byte footer plus the
                // leading 8-byte size.
                if (centralDirOffset < 32L) {
                    throw new ApkParseException(StringFormatter.withLong(centralDirOffset,
                            "APK too small for APK Signing Block. ZIP Central Directory offset: "));
                }
                // Footer: block size followed by the 16-byte magic.
                ByteBuffer footer = ByteBuffer.allocate(24);
                footer.order(littleEndian);
                file.seek(centralDirOffset - footer.capacity());
                file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
                if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                    throw new ApkParseException("No APK Signing Block before ZIP Central Directory");
                }
                long blockSizeInFooter = footer.getLong(0);
                // The size field excludes its own leading 8 bytes, so the whole block is 8 + size.
                // The upper bound 2147483639 keeps that total within an int (2147483647).
                if (blockSizeInFooter < footer.capacity() || blockSizeInFooter > 2147483639L) {
                    throw new ApkParseException(StringFormatter.withLong(blockSizeInFooter,
                            "APK Signing Block size out of range: "));
                }
                // A footer size of 4096 means 4104 bytes are read, starting 4104 bytes before the
                // central directory.
                int totalSize = (int) (8L + blockSizeInFooter);
                long blockOffset = centralDirOffset - totalSize;
                if (blockOffset < 0L) {
                    throw new ApkParseException(StringFormatter.withLong(blockOffset,
                            "APK Signing Block offset out of range: "));
                }
                ByteBuffer signingBlock = ByteBuffer.allocate(totalSize);
                signingBlock.order(littleEndian);
                file.seek(blockOffset);
                file.readFully(signingBlock.array(), signingBlock.arrayOffset(), signingBlock.capacity());
                long blockSizeInHeader = signingBlock.getLong(0);
                // The size is stored both at the start and in the footer; a mismatch means the
                // offsets computed from the footer do not frame a real block.
                if (blockSizeInHeader != blockSizeInFooter) {
                    throw new ApkParseException(StringFormatter.builderWithLong(blockSizeInHeader,
                            "APK Signing Block sizes in header and footer do not match: ", " vs ")
                            .append(blockSizeInFooter).toString());
                }
                Pair signingBlockAndOffset = Pair.create(signingBlock, blockOffset);
                ByteBuffer signingBlockBuffer = (ByteBuffer) signingBlockAndOffset.first;
                long signingBlockOffset = (Long) signingBlockAndOffset.second;
                if (signingBlockBuffer.order() == littleEndian) {
                    // The ID-value pairs lie between the 8-byte leading size and the 24-byte
                    // footer, so the slice covers bytes 8 up to capacity - 24.
                    int pairsEnd = signingBlockBuffer.capacity() - 24;
                    if (pairsEnd >= 8) {
                        int capacity = signingBlockBuffer.capacity();
                        if (pairsEnd <= signingBlockBuffer.capacity()) {
                            int originalLimit = signingBlockBuffer.limit();
                            int originalPosition = signingBlockBuffer.position();
                            ByteBuffer pairs;
                            try {
                                ((Buffer) signingBlockBuffer).position(0);
                                ((Buffer) signingBlockBuffer).limit(pairsEnd);
                                ((Buffer) signingBlockBuffer).position(8);
                                pairs = signingBlockBuffer.slice();
                                pairs.order(signingBlockBuffer.order());
                            } finally {
                                ((Buffer) signingBlockBuffer).position(0);
                                ((Buffer) signingBlockBuffer).limit(originalLimit);
                                ((Buffer) signingBlockBuffer).position(originalPosition);
                            }
                            int entryCount = 0;
                            while (pairs.hasRemaining()) {
                                entryCount++;
                                if (pairs.remaining() < 8) {
                                    throw new ApkParseException(RadixChecks.appendInt(entryCount,
                                            "Insufficient data to read size of APK Signing Block entry #"));
                                }
                                long entrySize = pairs.getLong();
                                // Each entry needs at least 4 bytes for its ID, and its length
                                // must fit an int before it is compared with the bytes left.
                                if (entrySize < 4L || entrySize > 2147483647L) {
                                    throw new ApkParseException("APK Signing Block entry #" + entryCount
                                            + " size out of range: " + entrySize);
                                }
                                int entryLength = (int) entrySize;
                                // The next entry's position is computed before the ID is read, so
                                // a non-v2 entry can be skipped by jumping there.
                                int nextEntryPosition = pairs.position() + entryLength;
                                if (entryLength > pairs.remaining()) {
                                    throw new ApkParseException(StringFormatter.builderWithTwoInts(
                                            "APK Signing Block entry #", entryCount, " size out of range: ",
                                            entryLength, ", available: ").append(pairs.remaining()).toString());
                                }
                                // APK Signature Scheme v2 block ID.
                                if (pairs.getInt() == 1896449818) {
                                    // The entry length counts the 4-byte ID just consumed, so 4 is
                                    // removed to slice only the value.
                                    entryLength -= 4;
                                    ByteBuffer signatureBlock = sliceBuffer(entryLength, pairs);
                                    FileChannel channel = file.getChannel();
                                    HashMap contentDigests = new HashMap<>();
                                    ArrayList signerCertificates = new ArrayList<>();
                                    CertificateFactory certificateFactory;
                                    try {
                                        certificateFactory = CertificateFactory.getInstance("X.509");
                                    } catch (CertificateException e) {
                                        DebugLog2.throwWithCause("Failed to obtain X.509 CertificateFactory", e);
                                        return null;
                                    }
                                    ByteBuffer signers;
                                    int signerCount;
                                    try {
                                        signers = readLengthPrefixedBuffer(signatureBlock);
                                        signerCount = 0;
                                    } catch (IOException e) {
                                        throw new SecurityException("Failed to read list of signers", e);
                                    }
                                    // Each signer goes through verifySigner with the shared
                                    // contentDigests map. Any failure, including a
                                    // SecurityException, is rethrown with the signer's position,
                                    // so one bad signer fails the whole file.
                                    while (signers.hasRemaining()) {
                                        signerCount++;
                                        try {
                                            signerCertificates.add(verifySigner(readLengthPrefixedBuffer(signers),
                                                    contentDigests, certificateFactory));
                                        } catch (IOException | BufferUnderflowException | SecurityException e) {
                                            throw new SecurityException(StringFormatter.wrapInt(
                                                    "Failed to parse/verify signer #", signerCount, " block"), e);
                                        }
                                    }
                                    if (signerCount < 1) {
                                        throw new SecurityException("No signers found");
                                    }
                                    if (contentDigests.isEmpty()) {
                                        throw new SecurityException("No content digests found");
                                    }
                                    if (contentDigests.isEmpty()) {
                                        throw new SecurityException("No digests provided");
                                    }
                                    // The digests cover three sections: everything before the
                                    // signing block, the central directory, and a copy of the
                                    // EOCD.
                                    FileChannelSection beforeSigningBlock = new FileChannelSection(channel, 0L, signingBlockOffset);
                                    FileChannelSection centralDirectory = new FileChannelSection(channel, centralDirOffset,
                                            eocdOffset - centralDirOffset);
                                    // The digested EOCD points its central directory offset at the signing block.
                                    ByteBuffer modifiedEocd = eocdBuffer.duplicate();
                                    ByteOrder eocdOrder = ByteOrder.LITTLE_ENDIAN;
                                    modifiedEocd.order(eocdOrder);
                                    if (modifiedEocd.order() == eocdOrder) {
                                        int offsetFieldPosition = modifiedEocd.position() + 16;
                                        // The central directory offset field is unsigned 32-bit,
                                        // so the signing block offset must fit in 0 to 4294967295
                                        // before it is written there.
                                        if (signingBlockOffset >= 0L && signingBlockOffset <= 4294967295L) {
                                            modifiedEocd.putInt(modifiedEocd.position() + offsetFieldPosition,
                                                    (int) signingBlockOffset);
                                            ByteBufferSection eocdSection = new ByteBufferSection(modifiedEocd);
                                            int size = contentDigests.size();
                                            int[] digestAlgorithms = new int[size];
                                            // Algorithm IDs are copied in the map's own iteration
                                            // order; computeContentDigests returns results in that
                                            // same order, so digestIndex lines up with both arrays
                                            // whatever order HashMap uses.
                                            Iterator iterator = contentDigests.keySet().iterator();
                                            int algorithmIndex = 0;
                                            while (iterator.hasNext()) {
                                                digestAlgorithms[algorithmIndex] = (Integer) iterator.next();
                                                algorithmIndex++;
                                            }
                                            byte[][] actualDigests;
                                            try {
                                                actualDigests = computeContentDigests(digestAlgorithms,
                                                        new DigestWriter[]{beforeSigningBlock, centralDirectory, eocdSection});
                                            } catch (DigestException e) {
                                                throw new SecurityException("Failed to compute digest(s) of contents",
                                                        e);
                                            }
                                            // Every algorithm any signer used must match the
                                            // recomputed digest; the first mismatch rejects the
                                            // file.
                                            for (; digestIndex < size; digestIndex++) {
                                                int digestAlgorithm = digestAlgorithms[digestIndex];
                                                if (!MessageDigest.isEqual((byte[]) contentDigests.get(digestAlgorithm),
                                                        actualDigests[digestIndex])) {
                                                    throw new SecurityException(getContentDigestAlgorithmName(digestAlgorithm)
                                                            .concat(" digest of contents did not verify"));
                                                }
                                            }
                                            return (X509Certificate[][]) signerCertificates.toArray(
                                                    new X509Certificate[signerCertificates.size()][]);
                                        }
                                        Errors.illegalArgument(StringFormatter.withLong(signingBlockOffset,
                                                "uint32 value of out range: "));
                                        return null;
                                    }
                                    Errors.illegalArgument("ByteBuffer byte order must be little endian");
                                    return null;
                                }
                                ((Buffer) pairs).position(nextEntryPosition);
                            }
                            throw new ApkParseException("No APK Signature Scheme v2 block in APK Signing Block");
                        }
                        Errors.illegalArgument(StringFormatter.withTwoInts("end > capacity: ", pairsEnd,
                                capacity, " > "));
                        return null;
                    }
                    Errors.illegalArgument(StringFormatter.wrapInt("end < start: ", pairsEnd, " < 8"));
                    return null;
                }
                Errors.illegalArgument("ByteBuffer byte order must be little endian");
                return null;
            }
            Errors.illegalArgument("ByteBuffer byte order must be little endian");
            return null;
        }
        Errors.illegalArgument("ByteBuffer byte order must be little endian");
        return null;
    }

    public static X509Certificate[][] verifyApkFile(String path) throws IOException, ApkParseException {
        // Opened read-only; the file is closed on the normal path and again in the finally block,
        // which also covers a thrown verification error.
        RandomAccessFile file = new RandomAccessFile(path, "r");
        X509Certificate[][] certificates;
        try {
            certificates = verifyApkSignatureV2(file);
            file.close();
        } finally {
            try {
                file.close();
            } catch (IOException e) {
                // Closing again may fail; the result is already known.
            }
        }
        return certificates;
    }

    /**
     * Returns null when the caller should call again, the head sentinel when the heap has stayed
     * empty for the whole idle timeout, or the due node removed from the heap. A wait can end
     * early when scheduleWatchdogTimeout signals a new earliest node, in which case null makes the
     * caller look again.
     */
    public static PooledTask awaitNextWatchdogNode() throws InterruptedException {
        WatchdogQueue queue = PooledTask.pool;
        // Slot 1 of the heap holds the node with the earliest deadline.
        PooledTask node = ((PooledTask[]) queue.entries)[1];
        if (node == null) {
            long startNanos = System.nanoTime();
            PooledTask.lockCondition.await(PooledTask.timeoutMillis, TimeUnit.MILLISECONDS);
            // The head is returned only if the heap is still empty after waiting and the full
            // timeout has passed; an early wakeup or a newly added node gives null instead.
            if (((PooledTask[]) queue.entries)[1] == null && System.nanoTime() - startNanos >= PooledTask.timeoutNanos) {
                return PooledTask.head;
            }
            return null;
        }
        long now = System.nanoTime();
        // A node due 3 ms from now makes the thread wait 3,000,000 ns and return null; the next
        // call then finds it due and removes it.
        long waitNanos = node.lastUsed - now;
        if (waitNanos > 0L) {
            PooledTask.lockCondition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.removeAt(node);
        // State 2 is set after removal so other code reading the node can see it left the heap
        // through this path.
        node.state = 2;
        return node;
    }

    /**
     * Maps a signature algorithm ID to its digest algorithm: 513, 769, 257 and 259 map to 1
     * (SHA-256), and 514, 258 and 260 map to 2 (SHA-512). Any other ID is reported through
     * DebugLog2, and the 0 after it is reached only if that call returns.
     */
    public static int toDigestAlgorithm(int sigAlgorithm) {
        if (sigAlgorithm != 513) {
            if (sigAlgorithm != 514) {
                if (sigAlgorithm == 769) {
                    return 1;
                }
                switch (sigAlgorithm) {
                    case 257:
                    case 259:
                        return 1;
                    case 258:
                    case 260:
                        break;
                    default:
                        DebugLog2.throwWithSuffix(Long.toHexString(sigAlgorithm), "Unknown signature algorithm: 0x");
                        return 0;
                }
            }
            return 2;
        }
        return 1;
    }

    /**
     * Unlike readLengthPrefixedBuffer, there is no check for 4 remaining bytes first, so a short
     * buffer makes getInt throw BufferUnderflowException; verifySigner's catch blocks include that
     * exception. The bytes are copied into a new array and the buffer advances past them.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer buffer) throws IOException {
        int length = buffer.getInt();
        if (length >= 0) {
            if (length > buffer.remaining()) {
                throw new IOException(StringFormatter.builderWithInt(
                        "Underflow while reading length-prefixed value. Length: ", length,
                        ", available: ").append(buffer.remaining()).toString());
            }
            byte[] out = new byte[length];
            buffer.get(out);
            return out;
        }
        Errors.illegalArgument("Negative length");
        return null;
    }

    /**
     * Builds a DataStore string preference key whose name is str; a null name fails the getClass
     * check.
     */
    public static final Preferences.Key wrapString(String str) {
        str.getClass();
        return PreferencesKeys.stringKey(str);
    }

    public static Flow buffered(Flow flow, int capacity) {
        return withBuffer(flow, capacity);
    }

    /**
     * Accepts a capacity of zero or more, -2 or -1, matching the "BUFFERED, or CONFLATED" wording
     * of the error message. -1 becomes capacity 0 with DROP_OLDEST, which keeps only the newest
     * value. Every other accepted capacity suspends the producer when full.
     */
    public static Flow withBuffer(Flow flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Preconditions2.checkArgument(StringFormatter.withInt(capacity,
                    "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        BufferOverflow overflow;
        if (capacity == -1) {
            capacity = 0;
            overflow = BufferOverflow.DROP_OLDEST;
        } else {
            overflow = BufferOverflow.SUSPEND;
        }
        // A FusibleFlow merges the buffer settings into itself instead of getting another channel
        // stage; other flows are wrapped in a channel operator with the empty context.
        if (flow instanceof FusibleFlow) {
            return ((FusibleFlow) flow).fuse(EmptyCoroutineContext.INSTANCE, capacity, overflow);
        }
        return new ChannelFlowOperatorImpl(flow, EmptyCoroutineContext.INSTANCE, capacity, overflow);
    }

    /**
     * Returns the absolute time in milliseconds for the next run, checking in order an override,
     * backoff, the periodic schedule, then the one-time delay. The override is used only for
     * periodic work; for one-time work it is ignored.
     */
    public static long computeNextDelay(boolean isBackedOff, int runAttemptCount, BackoffPolicy backoffMode,
            long backoffDelay, long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay,
            long flexDuration, long intervalDuration, long nextScheduleTimeOverride) {
        backoffMode.getClass();
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            // After the first period, an override may not be earlier than 15 minutes (900000 ms)
            // after the last enqueue: last 1,000,000 and override 1,500,000 give 1,900,000.
            if (periodCount != 0) {
                long minScheduleTime = lastEnqueueTime + 900000L;
                if (nextScheduleTimeOverride < minScheduleTime) {
                    return minScheduleTime;
                }
            }
            return nextScheduleTimeOverride;
        }
        if (isBackedOff) {
            long delay;
            // Linear backoff grows as delay * attempts; otherwise the delay doubles per attempt
            // through scalb: 30000 ms at attempt 3 gives 30000 * 2^2 = 120000. Either result is
            // capped at 18000000 ms, five hours.
            if (backoffMode == BackoffPolicy.LINEAR) {
                delay = backoffDelay * runAttemptCount;
            } else {
                delay = (long) Math.scalb(backoffDelay, runAttemptCount - 1);
            }
            return lastEnqueueTime + (delay > 18000000L ? 18000000L : delay);
        }
        if (isPeriodic) {
            long start;
            if (periodCount == 0) {
                start = lastEnqueueTime + initialDelay;
            } else {
                start = lastEnqueueTime + intervalDuration;
            }
            // Flex shifts only the first period here: an interval of 3,600,000 with flex 900,000
            // starts 2,700,000 ms after the first period's start.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + start;
            }
            return start;
        }
        // A one-time request with no enqueue time (-1) gets Long.MAX_VALUE, meaning no run time
        // yet.
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE;
        }
        return lastEnqueueTime + initialDelay;
    }

    /**
     * Throws when the content-URI-trigger workers already enqueued plus those in this continuation
     * would exceed the configured limit.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase database, Configuration configuration,
            WorkContinuationImpl continuation) {
        database.getClass();
        configuration.getClass();
        // Walks the continuation and all its parents with a stack, adding up requests whose
        // constraints list at least one content URI trigger.
        ArrayList pending = CollectionsKt.arrayListOf(new WorkContinuationImpl[]{continuation});
        int newCount = 0;
        while (!pending.isEmpty()) {
            WorkContinuationImpl current = (WorkContinuationImpl) CollectionsKt.removeLast(pending);
            List parents = current.getParents();
            if (parents != null) {
                pending.addAll(parents);
            }
            List work = current.getWork();
            work.getClass();
            Iterable iterable = (Iterable) work;
            int count;
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                count = 0;
            } else {
                count = 0;
                for (WorkRequest request : (Iterable<WorkRequest>) iterable) {
                    // The ++count < 0 test catches int overflow in the count and hands it to
                    // throwCountOverflow.
                    if (!((Collection) request.getWorkSpec().constraints.getContentUriTriggers()).isEmpty() && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            newCount += count;
        }
        // The database is queried only when this enqueue adds at least one content-URI-trigger
        // worker; with 3 already enqueued, 2 new and a limit of 4, the check fails.
        if (newCount != 0) {
            int alreadyEnqueued = ((Number) (Object) database.workSpecDao()
                    .countNonFinishedContentUriTriggerWorkers()).intValue();
            int limit = configuration.getContentUriTriggerWorkersLimit();
            if (alreadyEnqueued + newCount > limit) {
                Errors.illegalArgument(Errors.format("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + limit + ";\nalready enqueued count: ",
                        alreadyEnqueued, ";\ncurrent enqueue operation count: ", newCount,
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    /**
     * At least one selector is required; an empty argument list goes to Errors.illegalArgument
     * instead of building a ButtonComparator.
     */
    public static ButtonComparator allOf(Function1... selectors) {
        if (selectors.length > 0) {
            return new ButtonComparator(selectors, (byte) 0);
        }
        Errors.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Null sorts before any value, and the same reference, including two nulls, compares equal
     * without calling compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Returns a FontRequest-based emoji config from the first content provider answering the emoji
     * font action whose app has the FLAG_SYSTEM bit (flag 1). With no such provider, or when the
     * package lookup fails, it returns null.
     */
    public static FontRequestEmojiCompatConfig createDefaultEmojiConfig(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        FontRequestEmojiCompatConfig fallback;
        ProviderInfo providerInfo;
        // Use the first provider that belongs to a system app.
        while (true) {
            boolean hasNext = iterator.hasNext();
            fallback = null;
            if (!hasNext) {
                providerInfo = null;
                break;
            }
            providerInfo = iterator.next().providerInfo;
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest fontRequest;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Flag 64 is PackageManager.GET_SIGNATURES; every signature's bytes go into one
                // set, passed as the only certificate set the provider must match.
                android.content.pm.Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
                ArrayList signatureBytes = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    signatureBytes.add(signatures[index].toByteArray());
                }
                List certificates = Collections.singletonList(signatureBytes);
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font",
                        certificates);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        // fallback is reset to null on every loop pass, so a missing provider or failed lookup
        // returns null.
        return fontRequest != null ? new FontRequestEmojiCompatConfig(context, fontRequest) : fallback;
    }

    /**
     * Type 1 gives a cut corner; 0 and every other value give a rounded corner.
     */
    public static CornerTreatment createByType(int type) {
        if (type != 0) {
            if (type != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Finds the first segment at or after id that is not removed, walking next links read volatile
     * and appending new tail segments as needed without locks. Returns CLOSED_STATE if the chain's
     * next link holds it, which callers test with isClosedSentinel or asSegment. Asking for id 5
     * from segment 3 at the tail creates 4, then 5, and returns 5.
     */
    public static final Object findSegment(LinkedSegment start, long id, SegmentFactory factory) {
        while (true) {
            LinkedSegment current = start;
            while (true) {
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, SegmentNext.NEXT_OFFSET);
                CompletionState closed = GeneralUtils.CLOSED_STATE;
                if (next == closed) {
                    return closed;
                }
                // A non-null next restarts the walk from that segment.
                start = (LinkedSegment) (SegmentNext) next;
                if (start != null) {
                    break;
                }
                // At the tail, the factory builds the segment with the following id, linked back
                // to the current one.
                LinkedSegment created = (LinkedSegment) factory.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                // Append the new segment unless another thread linked one first.
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = SegmentNext.NEXT_OFFSET;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // A tail that was marked removed while it was still the tail is cleaned up
                        // now that it has a successor.
                        if (current.isRemoved()) {
                            current.cleanup();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * A context holding a Job is rejected through Preconditions2. The empty context returns the
     * same flow unchanged, and any other context is fused into the flow or wrapped with an
     * optional channel that suspends when full.
     */
    public static final Flow flowOnContext(Flow flow, CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            if (context.equals(EmptyCoroutineContext.INSTANCE)) {
                return flow;
            }
            if (flow instanceof FusibleFlow) {
                return ((FusibleFlow) flow).fuse(context, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND);
            }
            return new ChannelFlowOperatorImpl(flow, context, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND);
        }
        Preconditions2.checkNotContext(context, "Flow context cannot contain job in it. Had ");
        return null;
    }

    /**
     * Wires a ResolverContext to a new result object that also acts as its callback, then runs the
     * resolver. result starts as the resolver's class and is replaced only by a non-null value
     * from resolve. Any Exception goes to onError, so the caller gets the result object either
     * way, while Errors still propagate.
     */
    public static ResolverContextResult createFromSource(ValueResolver2 resolver) {
        ResolverContext resolverContext = new ResolverContext();
        resolverContext.handler = new FatalErrorChecker();
        ResolverContextResult resolverContextResult = new ResolverContextResult(resolverContext);
        resolverContext.callback = resolverContextResult;
        resolverContext.result = resolver.getClass();
        try {
            Object result = resolver.resolve(resolverContext);
            if (result != null) {
                resolverContext.result = result;
                return resolverContextResult;
            }
            return resolverContextResult;
        } catch (Exception e) {
            resolverContextResult.onError(e);
            return resolverContextResult;
        }
    }

    /**
     * Returns no override by default; subclasses can override this to supply a value.
     */
    public Integer getIntegerOverride() {
        return null;
    }

    public abstract Object createDescriptor();
}
