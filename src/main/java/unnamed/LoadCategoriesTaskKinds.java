package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import androidx.paging.PagingDataEvent;
import androidx.paging.PlaceholderPaddedList;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import unnamed.ArrayUtils;
import unnamed.StringUtils2;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlelio.nextui.appearance.AppearanceManager;
import com.torlelio.nextui.appearance.AppearancePreferences;
import com.torlelio.nextui.appearance.AppearanceState;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.MaterialAutoCompleteTextView;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.FollowUsFragment;
import com.torlelio.superapp.features.devicecare.fragment.AppsFragment;
import com.torlelio.superapp.features.devicecare.fragment.CpuFragment;
import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment;
import com.torlelio.superapp.features.dpad.DpadActivity;
import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). LoadCategoriesTask's ids 1, 4-10, 12-16, 18, 19, 21-23, 28 and the
 * default block (29), moved here unchanged from its create/invoke/invokeSuspend switches.
 * Nothing in the tree (compiled or not) builds these ids: the constructions are AboutSettingsClickListener (0),
 * AppearanceInitializer (2), AppCoroutineTask (3), BrowserTabFragment (11), CustomTabsActivity and TaskDispatcher3 (17),
 * DeviceInfoFragment (20), DpadActivityCollector (24), EqualizerFragmentJob (25) and FileCategoriesLoader (26, 27); create() only rebuilds the id
 * it already has. They named Firebase Sessions copies (SessionFactory2/Event/ListenerHolder), RefreshWorker,
 * TextResolver, VoiceSearchController and others written nowhere or out of the build. Moved out so LoadCategoriesTask
 * (reached from the cycle through CustomTabsActivity) carries only the ids the tree builds.
 */
final class LoadCategoriesTaskKinds {

    // from create()
    public final Object createMoved(Object a, Object b) {
        switch (this.classId) {
            case 1:
                // Id 1 loads the normalized form of the captured address into the web view.
                return new LoadCategoriesTask((BrowserWebView) this.first, (String) this.second, completion, (byte) 1);
            case 4:
                return new LoadCategoriesTask((PagingDataEvent.Refresh) this.first, (AsyncDiffer) this.second, completion, (byte) 4);
            case 5:
                return new LoadCategoriesTask((SessionFactory2) this.first, (Event) this.second, completion, (byte) 5);
            case 6:
                return new LoadCategoriesTask((ListenerHolder) this.first, (Event) this.second, completion, (byte) 6);
            case 7:
                return new LoadCategoriesTask((BaseApplication) this.first, (String) this.second, completion, (byte) 7);
            case 8: {
                LoadCategoriesTask task = new LoadCategoriesTask((LinkedHashSet) this.second, completion, (byte) 8);
                task.first = value;
                return task;
            }
            case 9: {
                LoadCategoriesTask task = new LoadCategoriesTask((List) this.second, completion, (byte) 9);
                task.first = value;
                return task;
            }
            case 10:
                // Id 10 returns a share URI for the bitmap, or null on failure.
                return new LoadCategoriesTask((SearchBinding) this.first, (Bitmap) this.second, completion, (byte) 10);
            case 12: {
                LoadCategoriesTask task = new LoadCategoriesTask((BrowserTabFragment) this.second, completion, (byte) 12);
                task.first = value;
                return task;
            }
            case 13:
                return new LoadCategoriesTask((BrowserTabFragment) this.first, (String) this.second, completion, (byte) 13);
            case 14:
                return new LoadCategoriesTask((RefreshWorker) this.first, (ResultCallback) this.second, completion, (byte) 14);
            case 15:
                return new LoadCategoriesTask((TextResolver) this.first, (String) this.second, completion, (byte) 15);
            case 16:
                return new LoadCategoriesTask((CpuFragment) this.first, (CpuInfo) this.second, completion, (byte) 16);
            case 18: {
                LoadCategoriesTask task = new LoadCategoriesTask((Set) this.second, completion, (byte) 18);
                task.first = value;
                return task;
            }
            case 19: {
                LoadCategoriesTask task = new LoadCategoriesTask((Preferences.Key) this.second, completion, (byte) 19);
                task.first = value;
                return task;
            }
            case 21: {
                LoadCategoriesTask task = new LoadCategoriesTask((DownloadManager) this.second, completion, (byte) 21);
                task.first = value;
                return task;
            }
            case 22:
                // Ids 22 and 23 share the holder in first: one opens a stream on its file, the
                // other reads from its stream.
                return new LoadCategoriesTask((Ref.ObjectRef) this.first, (Ref.BooleanRef) this.second, completion, (byte) 22);
            case 23:
                return new LoadCategoriesTask((Ref.ObjectRef) this.first, (byte[]) this.second, completion, (byte) 23);
            case 28:
                return new LoadCategoriesTask((VoiceSearchController) this.first, (String) this.second, completion, (byte) 28);
            default:
                return new LoadCategoriesTask((FollowUsFragment) this.first, (Bitmap) this.second, completion, (byte) 29);
        }
    }

    // from invoke()
    public final Object invokeMoved(Object a, Object b) {
        switch (this.classId) {
            case 1:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 5:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((LoadCategoriesTask) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((LoadCategoriesTask) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 12:
                ((LoadCategoriesTask) create((String) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 16:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((LoadCategoriesTask) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((LoadCategoriesTask) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((LoadCategoriesTask) create((List) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 22:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 23:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 28:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            default:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    // from invokeSuspend()
    public final Object invokeSuspendMoved(Object a, Object b) {
        switch (this.classId) {
                case 1:
                    ResultKt.throwOnFailure(result);
                    ((BrowserWebView) this.first).loadUrl(UrlUtils2.normalizeUrl((String) this.second));
                    return Unit.INSTANCE;
                case 4: {
                    ResultKt.throwOnFailure(result);
                    PagingDataEvent.Refresh searchRequest = (PagingDataEvent.Refresh) this.first;
                    PlaceholderPaddedList oldItems = searchRequest.getPreviousList();
                    PlaceholderPaddedList newItems = searchRequest.getNewList();
                    DiffUtil.ItemCallback dimension = ((AsyncDiffer) this.second).diffCallback;
                    int oldCount = oldItems.getDataCount();
                    int newCount = newItems.getDataCount();
                    // Runs the diff over old and new snapshots of the sizes read just above.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SearchMatcher(oldItems, newItems, dimension, oldCount, newCount));
                    IntRange range = RangesKt.until(0, oldItems.getDataCount());
                    // True when any old position still maps to a new one
                    boolean isMatch = false;
                    // isMatch stays false when there are no old items, and also when every old
                    // position is reported as -1, meaning it maps to no new position.
                    if (!(((Object) range) instanceof Collection) || !((Collection) (Object) range).isEmpty()) {
                        Iterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            if (diffResult.convertOldPositionToNew(((IntIterator) iterator).nextInt()) != -1) {
                                isMatch = true;
                                break;
                            }
                        }
                    }
                    return new DiffResult(diffResult, isMatch);
                }
                case 5:
                    ResultKt.throwOnFailure(result);
                    ((SessionFactory2) this.first).notifyEvent(((Event) this.second).data);
                    return Unit.INSTANCE;
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // Listeners are notified in iteration order; an exception from one stops the
                    // rest and leaves through the outer catch.
                    Iterator it3 = ((ListenerHolder) this.first).listeners.iterator();
                    while (it3.hasNext()) {
                        ((Listener) it3.next()).notifyEvent(((Event) this.second).data);
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    ResultKt.throwOnFailure(result);
                    SwitchAnimator.applyTo((BaseApplication) this.first, (String) this.second);
                    return Unit.INSTANCE;
                case 8: {
                    MutablePreferences preferences = (MutablePreferences) this.first;
                    ResultKt.throwOnFailure(result);
                    // The key string names data already persisted. Changing it leaves earlier
                    // bookmarks stored under the old name.
                    Preferences.Key key = new Preferences.Key("bookmarks_v3");
                    LinkedHashSet bookmarks = (LinkedHashSet) this.second;
                    preferences.set(key, bookmarks);
                    return Unit.INSTANCE;
                }
                case 9: {
                    MutablePreferences preferences2 = (MutablePreferences) this.first;
                    ResultKt.throwOnFailure(result);
                    Preferences.Key preferenceKey = new Preferences.Key("home_bookmarks_v3");
                    // Duplicates are removed before encoding, so the stored set reflects the
                    // deduplicated list.
                    Set encodeBookmarks = BookmarkStore.encodeBookmarks(BookmarkStore.dedupeBookmarks((List) this.second));
                    preferences2.set(preferenceKey, encodeBookmarks);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    Context context5 = ((SearchBinding) this.first).root.getContext();
                    // Each call overwrites the same cache file, so a newer share replaces the
                    // image of an earlier one.
                    File imagesFolder = new File(context5.getCacheDir(), "images");
                    try {
                        imagesFolder.mkdirs();
                        File file = new File(imagesFolder, "shared_image.png");
                        FileOutputStream stream = new FileOutputStream(file);
                        try {
                            ((Bitmap) this.second).compress(Bitmap.CompressFormat.PNG, 90, stream);
                            stream.flush();
                        } catch (Throwable th) {
                            // Closes the stream before rethrowing the original error, so a failed
                            // compress does not leak the file handle.
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        return AppHelper.getShareUri(context5, file, null);
                    } catch (CancellationException e5) {
                        throw e5;
                    } catch (Exception e6) {
                        return null;
                    }
                }
                case 12: {
                    String url2 = (String) this.first;
                    ResultKt.throwOnFailure(result);
                    ((BrowserTabFragment) this.second).getViewModel().loadUrl(url2);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    BrowserTabFragment browserTabFragment = (BrowserTabFragment) this.first;
                    SearchHolder sh = browserTabFragment.binding;
                    if (sh != null && browserTabFragment.isAdded()) {
                        Context context7 = browserTabFragment.requireContext();
                        // The search bar gets focus only when the named package is installed;
                        // otherwise the anchor view gets it when present.
                        if (PackageUtils.isInstalled(context7.getPackageManager(), (String) this.second)) {
                            ((SearchBar) sh.searchBarContainer.searchBar).requestFocus();
                        } else {
                            View anchorView = sh.anchorView;
                            if (anchorView != null) {
                                anchorView.requestFocus();
                            }
                        }
                    }
                    return unit;
                }
                case 14: {
                    ResultKt.throwOnFailure(result);
                    RefreshWorker refreshWorker = (RefreshWorker) this.first;
                    // Both values may be null. The refresh is cancelled first, then the callback
                    // always receives null as its result.
                    if (refreshWorker != null) {
                        refreshWorker.cancelRefresh();
                    }
                    ResultCallback resultCallback = (ResultCallback) this.second;
                    if (resultCallback != null) {
                        resultCallback.onResult(null);
                    }
                    return Unit.INSTANCE;
                }
                case 15:
                    ResultKt.throwOnFailure(result);
                    return ((TextResolver) this.first).resolve((String) this.second);
                case 16: {
                    Unit unit5 = Unit.INSTANCE;
                    CpuInfo cpuInfo = (CpuInfo) this.second;
                    ResultKt.throwOnFailure(result);
                    CpuFragment cpuFragment = (CpuFragment) this.first;
                    FragmentBinding fragmentBinding = cpuFragment._binding;
                    if (fragmentBinding != null) {
                        int safeMaxFreq = cpuInfo.maxFreq;
                        float cpuTemp = cpuInfo.temperature;
                        int cpuUsage = cpuInfo.usage;
                        int cpuFreq = cpuInfo.currentFreq;
                        // A non-positive maximum is raised to 1 before use. Values are divided by
                        // 1000 for display as MHz, so 1800000 shows as 1800.
                        if (safeMaxFreq <= 0) {
                            safeMaxFreq = 1;
                        }
                        ((LinearProgressIndicator) fragmentBinding.freqProgress).setMax(safeMaxFreq / 1000);
                        FragmentBinding fragmentBinding2 = cpuFragment._binding;
                        ((LinearProgressIndicator) fragmentBinding2.freqProgress).setProgress(cpuFreq / 1000);
                        FragmentBinding fragmentBinding3 = cpuFragment._binding;
                        ((TextView) fragmentBinding3.freqText).setText((cpuFreq / 1000) + " MHz / " + (safeMaxFreq / 1000) + " MHz");
                        FragmentBinding fragmentBinding4 = cpuFragment._binding;
                        ((LinearProgressIndicator) fragmentBinding4.usageProgress).setMax(100);
                        FragmentBinding fragmentBinding5 = cpuFragment._binding;
                        ((LinearProgressIndicator) fragmentBinding5.usageProgress).setProgress(cpuUsage);
                        FragmentBinding fragmentBinding6 = cpuFragment._binding;
                        ((TextView) fragmentBinding6.usageText).setText(cpuUsage + "%");
                        FragmentBinding fragmentBinding7 = cpuFragment._binding;
                        ((LinearProgressIndicator) fragmentBinding7.tempProgress).setMax(70);
                        FragmentBinding fragmentBinding8 = cpuFragment._binding;
                        ((LinearProgressIndicator) fragmentBinding8.tempProgress).setProgress(MathKt.roundToInt(cpuTemp));
                        FragmentBinding fragmentBinding9 = cpuFragment._binding;
                        ((TextView) fragmentBinding9.tempText).setText(cpuTemp + " \u00b0C");
                    }
                    return unit5;
                }
                case 18: {
                    MutablePreferences preferences3 = (MutablePreferences) this.first;
                    ResultKt.throwOnFailure(result);
                    preferences3.set(PrefKeys.savedEntries, CollectionUtils.toSet((Iterable) (Set) this.second));
                    return Unit.INSTANCE;
                }
                case 19: {
                    MutablePreferences preferences4 = (MutablePreferences) this.first;
                    ResultKt.throwOnFailure(result);
                    preferences4.remove((Preferences.Key) this.second);
                    return Unit.INSTANCE;
                }
                case 21: {
                    List downloads = (List) this.first;
                    ResultKt.throwOnFailure(result);
                    ((DownloadManager) this.second).downloadsState.setValue(downloads);
                    return Unit.INSTANCE;
                }
                case 22: {
                    ResultKt.throwOnFailure(result);
                    Object outcome2 = null;
                    // The target file must already be set in first; otherwise the message path
                    // runs and null is returned.
                    Object target = ((Ref.ObjectRef) this.first).element;
                    if (target != null) {
                        File parent = (File) target;
                        boolean append = ((Ref.BooleanRef) this.second).element;
                        // The caller owns this stream and must close it. append selects appending
                        // versus truncating the file.
                        outcome2 = new FileOutputStream(parent, append);
                    } else {
                        Intrinsics.throwIllegalState("Required value was null.");
                    }
                    return outcome2;
                }
                case 23: {
                    ResultKt.throwOnFailure(result);
                    // Follows the InputStream.read contract: the return is the number of bytes
                    // read, or -1 at end of stream.
                    int read = ((InputStream) ((Ref.ObjectRef) this.first).element).read((byte[]) this.second);
                    return new Integer(read);
                }
                case 28: {
                    ResultKt.throwOnFailure(result);
                    VoiceSearchController self = (VoiceSearchController) this.first;
                    FileRepository repo = (FileRepository) self.suggestions;
                    // The hidden-file setting is read once, before the search, and applies to the
                    // whole result.
                    boolean showHidden = ((HiddenFilesPolicy) self.settings).shouldShowHiddenFiles();
                    String query = (String) this.second;
                    // Both branches filter the same way; the first only adds the surrounding
                    // try/finally. Keep them in step.
                    if (Errors.isEnabled(Flag.INSTANCE)) {
                        SystemClock.elapsedRealtimeNanos();
                        try {
                            ArrayList found = repo.searchMedia(query);
                            ArrayList destination = new ArrayList();
                            Iterator iterator = found.iterator();
                            while (iterator.hasNext()) {
                                Object element4 = iterator.next();
                                FileInfo f = (FileInfo) element4;
                                // Dot-prefixed names are hidden files
                                if (showHidden || !StringUtils2.startsWith(f.name, ".", false)) {
                                    destination.add(element4);
                                }
                            }
                            // The returned list holds only entries that passed the hidden-file
                            // rule; it may be empty.
                            return destination;
                        } finally {
                            SystemClock.elapsedRealtimeNanos();
                        }
                    } else {
                        ArrayList found2 = repo.searchMedia(query);
                        ArrayList destination2 = new ArrayList();
                        Iterator iterator2 = found2.iterator();
                        while (iterator2.hasNext()) {
                            Object element5 = iterator2.next();
                            FileInfo f2 = (FileInfo) element5;
                            if (showHidden || !StringUtils2.startsWith(f2.name, ".", false)) {
                                destination2.add(element5);
                            }
                        }
                        return destination2;
                    }
                }
                default: {
                    Unit unit10 = Unit.INSTANCE;
                    Bitmap bitmap = (Bitmap) this.second;
                    ResultKt.throwOnFailure(result);
                    FollowUsFragment followUsFragment = (FollowUsFragment) this.first;
                    // The dialog is shown only while the fragment is attached to an activity and a
                    // bitmap was actually produced.
                    if (followUsFragment.isAdded() && bitmap != null && followUsFragment.getActivity() != null) {
                        View viewRoot = followUsFragment.getLayoutInflater().inflate(R.layout.dialog_livechat_qr, null);
                        ((ShapeableImageView) viewRoot.findViewById(NPFog.d(2092632183))).setImageBitmap(bitmap);
                        Context requireContext = followUsFragment.requireContext();
                        // Cancelable, with one negative button, and the action does not take focus
                        // automatically on television.
                        new AlertDialogBuilder(Objects.requireNonNull(requireContext), 0, 2, null)
                                .setActionAutoFocusOnTelevision(false).setCancelable(true).setView(viewRoot)
                                .setNegativeButton(R.string.exit_dialog_ok, new CancelClickListener((byte) 3)).create().show();
                    }
                    return unit10;
                }
        }
    }

}
