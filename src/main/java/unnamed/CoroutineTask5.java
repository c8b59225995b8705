/*
 * Runs one of several small suspend tasks inside a single coroutine lambda class, where the byte
 * stateId picks the task and the subject and argument fields carry its inputs. The coroutine
 * machinery calls create to build a fresh instance bound to a new continuation, then invoke, which
 * casts the incoming receiver, builds that instance and runs invokeSuspend on it with Unit as the
 * resumed value. invokeSuspend switches on stateId again and does the actual work, such as wiping
 * incognito data, removing preference keys, binding runtime status to a fragment, rebuilding an ad
 * view, writing ad state to a database or attaching an ad event handler. Several kind numbers are
 * rejected in all three entry points with an IllegalStateException.
 */
package unnamed;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import kotlin.collections.MapsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Triple;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ads_mobile_sdk.AdChoicesInfo;
import ads_mobile_sdk.AdChoicesView;
import ads_mobile_sdk.AdEventHandler;
import ads_mobile_sdk.AdHolder;
import ads_mobile_sdk.AdImage;
import ads_mobile_sdk.AdImageHolder;
import ads_mobile_sdk.AdRenderRequest;
import ads_mobile_sdk.AdRenderer;
import ads_mobile_sdk.AdSlot;
import ads_mobile_sdk.AdState;
import ads_mobile_sdk.AdStateHolder;
import ads_mobile_sdk.AdViewHolder;
import ads_mobile_sdk.Inspector;

import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.GeneralSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment;
import com.torlelio.superapp.features.devicecare.fragment.MemoryFragment;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;
import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.IDN;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLSocket;

import np.NPFog;

/**
 * Arity two lambda: the first invoke parameter is the receiver (a scope, preference snapshot,
 * model, database or ad state, depending on the kind) and the second is the continuation.
 */
public final class CoroutineTask5 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; it is copied into every instance
     * those methods build, so a task keeps its kind across re-creation.
     */
    public final byte stateId;
    /**
     * Left mutable because, for receiver-based kinds (6, 9, 13, 16, 28 and 29), create and invoke
     * build the instance first and assign the receiver here afterwards.
     */
    public Object subject;
    /**
     * Fixed per-task input, for example the key collection for kind 6 or the event handler for
     * kind 29.
     */
    public final Object argument;

    /**
     * Used when both inputs are known up front; the 2 passed to super is the lambda arity.
     */
    public CoroutineTask5(Object subject, Object argument, Continuation continuation, byte stateId) {
        super(2, continuation);
        this.stateId = stateId;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Leaves subject null; callers must set it to the receiver before invokeSuspend reads it.
     */
    public CoroutineTask5(Object argument, Continuation continuation, byte stateId) {
        super(2, continuation);
        this.stateId = stateId;
        this.argument = argument;
    }

    /**
     * Same fields as the first constructor, but continuation comes first; only kind 26 uses this
     * order.
     */
    public CoroutineTask5(Continuation continuation, Object subject, Object argument, byte stateId) {
        super(2, continuation);
        this.stateId = stateId;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Rethrows any failure carried in obj, otherwise completes with Unit.
     */
    private Object clearAdCallback(Object obj) {
        ResultKt.throwOnFailure(obj);
        synchronized ((AdHolder) subject) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object settingsHub, Continuation continuation) {
        // For kinds that capture the receiver, settingsHub becomes subject; for kinds 1, 5, 19, 25
        // and 26 it is ignored and the current subject and argument are reused.
        switch (this.stateId) {
            case 0: case 2: case 3: case 4: case 7: case 8: case 10: case 11: case 12: case 14: case 15: case 17: case 18: case 20: case 21: case 22: case 23: case 24: case 27:
                throw new IllegalStateException("CoroutineTask5 kind " + this.stateId + ": moved to CoroutineTask5Kinds");
            case 1:
                return new CoroutineTask5((String) subject, (String) argument, continuation, (byte) 1);
            case 5:
                return new CoroutineTask5((Context) subject, (AppUtilities) argument, continuation, (byte) 5);
            case 6: {
                CoroutineTask5 coroutineTask54 = new CoroutineTask5((Collection) argument, continuation, (byte) 6);
                coroutineTask54.subject = settingsHub;
                return coroutineTask54;
            }
            case 9: {
                CoroutineTask5 coroutineTask55 = new CoroutineTask5((MainActivity) argument, continuation, (byte) 9);
                coroutineTask55.subject = settingsHub;
                return coroutineTask55;
            }
            case 13: {
                CoroutineTask5 coroutineTask511 = new CoroutineTask5((TorlelioOSRuntimeFragment) argument, continuation, (byte) 13);
                coroutineTask511.subject = settingsHub;
                return coroutineTask511;
            }
            case 16: {
                CoroutineTask5 coroutineTask57 = new CoroutineTask5((SoundWaveService) argument, continuation, (byte) 16);
                coroutineTask57.subject = settingsHub;
                return coroutineTask57;
            }
            case 19:
                return new CoroutineTask5((TabListFragment) subject, (TabListBinding) argument, continuation, (byte) 19);
            case 25:
                return new CoroutineTask5((ViewParent) subject, (AdViewHolder) argument, continuation, (byte) 25);
            case 26:
                return new CoroutineTask5(continuation, (AdHolder) subject, (String) argument, (byte) 26);
            case 28: {
                CoroutineTask5 coroutineTask59 = new CoroutineTask5((AdStateHolder) argument, continuation, (byte) 28);
                coroutineTask59.subject = settingsHub;
                return coroutineTask59;
            }
            // Any stateId not listed above, including 29 and any larger or negative byte, produces
            // a kind 29 instance, so an unexpected id ends up attaching an event handler.
            default: {
                CoroutineTask5 coroutineTask510 = new CoroutineTask5((AdEventHandler) argument, continuation, (byte) 29);
                coroutineTask510.subject = settingsHub;
                return coroutineTask510;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Kinds 1 and 25 return what invokeSuspend produced; the others discard it and return
        // Unit, so their callers see only completion.
        switch (this.stateId) {
            case 0: case 2: case 3: case 4: case 7: case 8: case 10: case 11: case 12: case 14: case 15: case 17: case 18: case 20: case 21: case 22: case 23: case 24: case 27:
                throw new IllegalStateException("CoroutineTask5 kind " + this.stateId + ": moved to CoroutineTask5Kinds");
            case 1:
                return ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask5) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CoroutineTask5) create((RuntimeStatusModel) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((CoroutineTask5) create((Triple) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CoroutineTask5) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                // Builds the instance directly instead of going through create, with the same
                // result; obj is not used for this kind.
                return new CoroutineTask5((ViewParent) subject, (AdViewHolder) argument, (Continuation) obj2, (byte) 25).invokeSuspend(unit);
            case 26:
                new CoroutineTask5((Continuation) obj2, (AdHolder) subject, (String) argument, (byte) 26).invokeSuspend(unit);
                return unit;
            case 28: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Built by hand so that the database receiver lands in subject, matching what
                // create does for kind 28.
                CoroutineTask5 coroutineTask5 = new CoroutineTask5((AdStateHolder) argument, (Continuation) obj2, (byte) 28);
                coroutineTask5.subject = database;
                coroutineTask5.invokeSuspend(unit);
                return unit;
            }
            default: {
                AdState adState = (AdState) obj;
                CoroutineTask5 coroutineTask5 = new CoroutineTask5((AdEventHandler) argument, (Continuation) obj2, (byte) 29);
                coroutineTask5.subject = adState;
                coroutineTask5.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Everything thrown inside is rethrown unchanged through sneakyThrow, so checked
        // exceptions from callees reach the coroutine without being wrapped.
        try {
            switch (this.stateId) {
                case 0: case 2: case 3: case 4: case 7: case 8: case 10: case 11: case 12: case 14: case 15: case 17: case 18: case 20: case 21: case 22: case 23: case 24: case 27:
                    throw new IllegalStateException("CoroutineTask5 kind " + this.stateId + ": moved to CoroutineTask5Kinds");
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Hands the two captured strings to SuggestionFetch and returns whatever its
                    // invoke yields.
                    return new SuggestionFetch((String) subject, (String) argument).invoke(null, null);
                }
                case 5: {
                    Context context = (Context) subject;
                    ResultKt.throwOnFailure(obj);
                    // Any exception during the deletions is logged and swallowed, so the task
                    // still completes with Unit even when a step fails partway.
                    try {
                        context.deleteDatabase("");
                        context.deleteDatabase("");
                        String dataDir = context.getApplicationInfo().dataDir;
                        // deleteRecursively removes the directory together with its contents.
                        kotlin.io.FilesKt.deleteRecursively(new File(dataDir, ""));
                        File cacheDir = context.getCacheDir();
                        cacheDir.getClass();
                        // clearDirectory receives the cache directory itself, not a path under
                        // dataDir.
                        FileUtils.clearDirectory(cacheDir);
                    } catch (Exception e5) {
                        Log.e("IncognitoManager", "clearIncognitoModeHistory: failed", e5);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // The receiver is the mutable snapshot of a preferences edit, so removals
                    // apply to that snapshot and not to stored data directly.
                    MutablePreferences preferenceSnapshot = (MutablePreferences) subject;
                    ResultKt.throwOnFailure(obj);
                    // An empty collection leaves the snapshot untouched; a key that is absent is
                    // simply skipped by remove.
                    for (String key : (Collection<String>) argument) {
                        // getClass acts as a null check, so a null key fails here with a
                        // NullPointerException.
                        key.getClass();
                        preferenceSnapshot.remove(new Preferences.Key(key));
                        preferenceSnapshot.remove(new Preferences.Key(key));
                        preferenceSnapshot.remove(new Preferences.Key(key));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    throw new IllegalStateException("moved to HomeSetupStarter");
                }
                case 13: {
                    RuntimeStatusModel runtimeStatusModel = (RuntimeStatusModel) subject;
                    ResultKt.throwOnFailure(obj);
                    TorlelioOSRuntimeFragment fragment = (TorlelioOSRuntimeFragment) argument;
                    // Moves the status model onto the fragment's views through
                    // RuntimeStatusBinder.
                    RuntimeStatusBinder.bind(fragment, runtimeStatusModel);
                    return Unit.INSTANCE;
                }
                case 16: {
                    throw new IllegalStateException("moved to SoundWavePowerHandler");
                }
                case 19:
                    throw new IllegalStateException("moved to NewTabTask");
                case 25: {
                    ResultKt.throwOnFailure(obj);
                    // The parent must be a ViewGroup, or this cast throws ClassCastException.
                    ViewGroup viewGroup2 = (ViewGroup) (ViewParent) subject;
                    AdViewHolder adViewHolder = (AdViewHolder) argument;
                    // Takes the old ad view out of its parent before a replacement is built; the
                    // caller gets the new view as this task's result.
                    viewGroup2.removeView(adViewHolder.getView());
                    Context context = adViewHolder.activityTracker.getContext();
                    // Prefers the context held by the activity tracker and falls back to the
                    // holder's own context when the tracker has none.
                    if (context == null) {
                        context = adViewHolder.context;
                    }
                    return adViewHolder.createView(context);
                }
                case 26:
                    return clearAdCallback(obj);
                case 28: {
                    ResultKt.throwOnFailure(obj);
                    SQLiteDatabase database = (SQLiteDatabase) subject;
                    // AdStateHolder.applyToDatabase receives the holder and the open database that
                    // came in as the receiver.
                    AdStateHolder.applyToDatabase((AdStateHolder) argument, database);
                    return Unit.INSTANCE;
                }
                default:
                    ResultKt.throwOnFailure(obj);
                    ((AdState) subject).getCallbacks().eventHandler = (AdEventHandler) argument;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw,
        // and because the cast is unchecked at runtime, the original throwable passes through as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(e), which
        // satisfies the compiler's need for a value or a throw.
        throw (T) thrown;
    }
}
