package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;
import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

/*
 * OUT OF THE BUILD (not in compile-list.txt). SuspendTabTask's variants 1 to 13 and its default (14), moved here
 * unchanged from invoke, create and invokeSuspend (but that invoke and create build SuspendTabTaskKinds): nothing
 * in the tree (compiled or not) builds SuspendTabTask, and
 * these bodies name what stands nowhere (DohProvider, UrlValidator, FileStamp, CachedBitmap, SettingsKeys,
 * MessageBuilder, Logger, LifecycleListener.onUserLeaveHint) or what TabBitmapCache keeps private (cache, decodeBitmap).
 * SuspendTabTask throws "moved to SuspendTabTaskKinds" for them and keeps variant 0 (adds a page to "bookmarks_v3").
 */
public final class SuspendTabTaskKinds
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final byte variant;
    public final String input;
    public Object target;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 1: {
                return ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            }

            case 2: {
                return ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            }

            case 3: {
                ((SuspendTabTaskKinds) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 4: {
                ((SuspendTabTaskKinds) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 5: {
                ((SuspendTabTaskKinds) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 6: {
                ads_mobile_sdk.ze message = (ads_mobile_sdk.ze) object;
                Continuation continuation = (Continuation) object2;
                // Builds the task directly, with the same result as create's case 6: input kept,
                // message stored in target.
                SuspendTabTaskKinds task = new SuspendTabTaskKinds(this.input, continuation, (byte) 6);
                task.target = message;
                return task.invokeSuspend(Unit.INSTANCE);
            }

            case 7: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 8: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 9: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 10: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 11: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 12: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 13: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            default: {
                ((SuspendTabTaskKinds) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.variant) {
            case 1: {
                SuspendTabTaskKinds task = new SuspendTabTaskKinds(this.input, continuation, (byte) 1);
                task.target = object;
                return task;
            }

            case 2: {
                SuspendTabTaskKinds task = new SuspendTabTaskKinds(this.input, continuation, (byte) 2);
                task.target = object;
                return task;
            }

            case 3: {
                SuspendTabTaskKinds task = new SuspendTabTaskKinds(this.input, continuation, (byte) 3);
                task.target = object;
                return task;
            }

            case 4: {
                SuspendTabTaskKinds task = new SuspendTabTaskKinds(this.input, continuation, (byte) 4);
                task.target = object;
                return task;
            }

            case 5: {
                SuspendTabTaskKinds task = new SuspendTabTaskKinds(this.input, continuation, (byte) 5);
                task.target = object;
                return task;
            }

            case 6: {
                SuspendTabTaskKinds task = new SuspendTabTaskKinds(this.input, continuation, (byte) 6);
                task.target = object;
                return task;
            }

            case 7: {
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 7);
            }

            case 8: {
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 8);
            }

            case 9: {
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 9);
            }

            case 10: {
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 10);
            }

            case 11: {
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 11);
            }

            case 12: {
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 12);
            }

            case 13: {
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 13);
            }

            default: {
                // Any variant outside 0 to 13 is normalised to 14 here.
                return new SuspendTabTaskKinds(this.input, this.target, continuation, (byte) 14);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 1: {
                // Checks whether the given URL works as a custom DNS-over-HTTPS provider.
                ResultKt.throwOnFailure(result);
                // Trim first so surrounding spaces affect neither validation nor the provider URL.
                String url = StringUtils.trim(this.input).toString();
                DohProvider provider = new DohProvider("custom_test", "Custom", url, EmptyList.INSTANCE);
                // An invalid URL returns false without any lookup.
                if (!UrlValidator.isValid(url)) {
                    return Boolean.FALSE;
                }
                Object resolved;
                // True only when resolving the fixed test host yields at least one record. An
                // empty result or any throwable from the resolver gives false.
                try {
                    resolved = !((Collection) new DohResolver().resolve(provider, "example.com")).isEmpty();
                } catch (Throwable e) {
                    resolved = new FailureResult(e);
                }
                if (resolved instanceof FailureResult) {
                    resolved = Boolean.FALSE;
                }
                return resolved;
            }

            case 2: {
                // Loads a tab bitmap from disk, reusing the cached one while the file is unchanged.
                ResultKt.throwOnFailure(result);
                Bitmap loaded = null;
                // A null input path returns null without touching the cache.
                if (this.input != null) {
                    File file = new File(this.input);
                    long length;
                    FileStamp stamp;
                    // A missing path, a directory or a zero-length file counts as absent, and any
                    // cached entry for the path is evicted.
                    if (file.isFile() && (length = file.length()) > 0L) {
                        stamp = new FileStamp(file.lastModified(), length);
                    } else {
                        stamp = null;
                    }
                    if (stamp == null) {
                        TabBitmapCache.evict(this.input);
                    } else {
                        LruCache cache = TabBitmapCache.cache;
                        Bitmap cached;
                        // Cache reads and writes lock on the cache, but decoding runs outside the
                        // lock.
                        synchronized (cache) {
                            CachedBitmap entry = (CachedBitmap) cache.get(this.input);
                            // A hit needs both last-modified time and length to equal the stamp
                            // just taken; a rewritten file with either changed is decoded again.
                            if (entry != null && entry.stamp.equals(stamp)) {
                                cached = entry.bitmap;
                            } else {
                                cached = null;
                            }
                        }
                        if (cached != null) {
                            loaded = cached;
                        } else {
                            // Drop the stale entry before decoding so a failed decode leaves
                            // nothing outdated cached.
                            TabBitmapCache.evict(this.input);
                            try {
                                Bitmap bitmap = TabBitmapCache.decodeBitmap(file);
                                if (bitmap != null) {
                                    synchronized (cache) {
                                        cache.put(this.input, new CachedBitmap(bitmap, stamp));
                                        loaded = bitmap;
                                    }
                                }
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                Log.e("TabBitmapCache", "loadBitmap: error loading bitmap", e);
                            }
                        }
                    }
                }
                return loaded;
            }

            case 3: {
                MutablePreferences prefs = (MutablePreferences) this.target;
                ResultKt.throwOnFailure(result);
                // Stores the value together with selectedMode 2. Variants 3 and 5 run the same
                // body.
                prefs.set(SettingsKeys.selectedValue, this.input);
                prefs.set(SettingsKeys.selectedMode, new Integer(2));
                return Unit.INSTANCE;
            }

            case 4: {
                MutablePreferences prefs = (MutablePreferences) this.target;
                ResultKt.throwOnFailure(result);
                String value = this.input;
                // Null or blank input removes activeTab rather than storing an empty value.
                if (value != null && !StringUtils.isBlank(value)) {
                    prefs.set(SettingsKeys.activeTab, value);
                } else {
                    prefs.remove(SettingsKeys.activeTab);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                MutablePreferences prefs = (MutablePreferences) this.target;
                ResultKt.throwOnFailure(result);
                prefs.set(SettingsKeys.selectedValue, this.input);
                prefs.set(SettingsKeys.selectedMode, new Integer(2));
                return Unit.INSTANCE;
            }

            case 6: {
                // Returns a copy of the message with the input removed from its list.
                ResultKt.throwOnFailure(result);
                ads_mobile_sdk.cu0 message = (ads_mobile_sdk.ze) this.target;
                String key = this.input;
                MessageBuilder builder = (MessageBuilder) message.n();
                // getClass serves as a null check: a null list or key throws NullPointerException
                // before anything is changed.
                builder.getList().getClass();
                key.getClass();
                // Must run before builder.instance is read so that the edit lands on the builder's
                // own instance.
                builder.copyOnWrite();
                ads_mobile_sdk.ze instance = (ads_mobile_sdk.ze) builder.instance;
                ads_mobile_sdk.gn1 list = ads_mobile_sdk.ze.b(instance);
                if (!list.a) {
                    ads_mobile_sdk.ze.c(instance, list.b());
                }
                // Reads the list again after the possible replacement so the removal hits the list
                // now held by the instance.
                ads_mobile_sdk.ze.b(instance).remove(key);
                return (ads_mobile_sdk.ze) builder.build();
            }

            // Variants 7 to 14 each call one lifecycle method on the listener in target; input
            // only names it in the message text.
            case 7: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onCreate] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onCreate();
                return Unit.INSTANCE;
            }

            case 8: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onDestroy] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onDestroy();
                return Unit.INSTANCE;
            }

            case 9: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onPause] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onPause();
                return Unit.INSTANCE;
            }

            case 10: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onRestart] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onRestart();
                return Unit.INSTANCE;
            }

            case 11: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onResume] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onResume();
                return Unit.INSTANCE;
            }

            case 12: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onStart] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onStart();
                return Unit.INSTANCE;
            }

            case 13: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onStop] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onStop();
                return Unit.INSTANCE;
            }

            default: {
                ResultKt.throwOnFailure(result);
                Logger logger = ads_mobile_sdk.mu0.a;
                StringFormatter.concat("Invoking function [onUserLeaveHint] on listener [", this.input, "]", null);
                ((LifecycleListener) this.target).onUserLeaveHint();
                return Unit.INSTANCE;
            }
        }
    }

    public SuspendTabTaskKinds(String input, Continuation continuation, byte variant) {
        // Arity 2 matches invoke's two arguments; target is filled in later by create.
        super(2, continuation);
        this.variant = variant;
        this.input = input;
    }

    /**
     * Used for variants 7 and up, where target is the listener and is fixed here.
     */
    public SuspendTabTaskKinds(String input, Object target, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.input = input;
        this.target = target;
    }
}
