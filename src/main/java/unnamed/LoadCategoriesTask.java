/*
 * Runs one of several screen jobs chosen by classId: opening a website link, publishing appearance
 * preferences, collecting launchable apps, adjusting a browser toolbar, building a browser menu
 * sheet, filling device info text, starting d-pad collectors, filling the equalizer screen and
 * submitting file manager lists. The two captured objects travel in first and second. create
 * copies them into a fresh instance with the same classId, and invoke calls create and then
 * invokeSuspend, whose switch runs the matching block. Id 25 hands its work to setupEqualizerUi.
 * Any id without a block throws IllegalStateException in all three switches, and every throwable
 * from a block is rethrown unchanged through sneakyThrow.
 */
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

/** Coroutine body shared by several screens; classId selects which block runs. */
public final class LoadCategoriesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the block in create, invoke and invokeSuspend. It must be one of 0, 2, 3, 11, 17, 20,
     * 24, 25, 26 or 27, or all three methods throw IllegalStateException.
     */
    public final byte classId;
    /**
     * Not final because create fills it after construction for ids 2, 17, 24 and 25. For those ids
     * it holds the coroutine argument (a scope, preferences or equalizer snapshot) rather than a
     * captured object.
     */
    public Object first;
    /**
     * The captured object each block reads first: a URL, manager, fragment, activity, sample or
     * list, depending on classId.
     */
    public final Object second;

    /**
     * Used when both captured objects are known up front (ids 0, 3, 11, 20, 26, 27), so create can
     * pass first and second straight through.
     */
    public LoadCategoriesTask(Object p, Object p2, Continuation completion, byte classId) {
        super(2, completion);
        this.classId = classId;
        this.first = p;
        this.second = p2;
    }

    /**
     * Leaves first null. create then sets it to the value handed to create, so a block never sees
     * the null unless this instance is run without going through create.
     */
    public LoadCategoriesTask(Object p, Continuation completion, byte classId) {
        super(2, completion);
        this.classId = classId;
        this.second = p;
    }

    /**
     * Builds the instance that actually runs. The cast for each id fixes what invokeSuspend may
     * assume about first and second; a mismatched object fails here with ClassCastException rather
     * than inside the block.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.classId) {
            case 0:
                return new LoadCategoriesTask((AboutSettingsFragment) this.first, (String) this.second, completion, (byte) 0);
            // For id 2, value is the AppearancePreferences that invoke passes in, so the block
            // later reads it from first.
            case 2: {
                LoadCategoriesTask task = new LoadCategoriesTask((AppearanceManager) this.second, completion, (byte) 2);
                task.first = value;
                return task;
            }
            case 3:
                return new LoadCategoriesTask((Context) this.first, (AppsFragment) this.second, completion, (byte) 3);
            case 11:
                return new LoadCategoriesTask((BrowserTabFragment) this.first, (Toolbar) this.second, completion, (byte) 11);
            // For id 17, value is the CoroutineScope; the block casts first back to a scope.
            case 17: {
                LoadCategoriesTask task = new LoadCategoriesTask((CustomTabsActivity) this.second, completion, (byte) 17);
                task.first = value;
                return task;
            }
            case 20:
                return new LoadCategoriesTask((DeviceInfoFragment) this.first, (DynamicInfoSample) this.second, completion, (byte) 20);
            // For id 24, first becomes the scope on which the two collectors are launched.
            case 24: {
                LoadCategoriesTask task = new LoadCategoriesTask((DpadActivity) this.second, completion, (byte) 24);
                task.first = value;
                return task;
            }
            // For id 25, first becomes the EqualizerInfo snapshot, which setupEqualizerUi reads
            // and which may be null.
            case 25: {
                LoadCategoriesTask task = new LoadCategoriesTask((EqualizerFragment) this.second, completion, (byte) 25);
                task.first = value;
                return task;
            }
            case 26:
                return new LoadCategoriesTask((FileManagerHomeFragment) this.first, (List) this.second, completion, (byte) 26);
            case 27:
                return new LoadCategoriesTask((FileManagerHomeFragment) this.first, (ArrayList) this.second, completion, (byte) 27);
            case 1: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 12: case 13: case 14: case 15: case 16: case 18: case 19: case 21: case 22: case 23: case 28: default:
                throw new IllegalStateException("LoadCategoriesTask id " + this.classId + ": moved to LoadCategoriesTaskKinds");
        }
    }

    /**
     * Ids 0 and 3 return what invokeSuspend returns; for id 3 that is the sorted app list. Every
     * other id drops that value and returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 2:
                ((LoadCategoriesTask) create((AppearancePreferences) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 11:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((LoadCategoriesTask) create((EqualizerInfo) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((LoadCategoriesTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 12: case 13: case 14: case 15: case 16: case 18: case 19: case 21: case 22: case 23: case 28: default:
                throw new IllegalStateException("LoadCategoriesTask id " + this.classId + ": moved to LoadCategoriesTaskKinds");
        }
    }

    /**
     * Fills the equalizer screen from the snapshot in first. It shows one band row per reported
     * band, up to the number of row views, and hides the rest. It labels each shown row with its
     * frequency, builds the preset dropdown with one extra trailing entry and selects the view
     * model's current preset. Any exception is logged and Unit is returned, so rows updated before
     * the failure stay as they were set.
     */
    private Object setupEqualizerUi(Object result) {
        EqualizerInfo snapshot = (EqualizerInfo) this.first;
        ResultKt.throwOnFailure(result);
        EqualizerFragment equalizerFragment = (EqualizerFragment) this.second;
        Unit unit = Unit.INSTANCE;
        // With no snapshot the preset list and the dropdown adapter both become empty and the text
        // is cleared. The band rows are left untouched.
        if (snapshot == null) {
            List emptyList = EmptyList.INSTANCE;
            equalizerFragment.presetNames = emptyList;
            EqualizerBinding equalizerBinding = equalizerFragment.binding;
            ((MaterialAutoCompleteTextView) equalizerBinding.presetSpinner).setAdapter(new ArrayAdapter(equalizerFragment.requireContext(), R.layout.item_exposed_dropdown, emptyList));
            EqualizerBinding equalizerBinding2 = equalizerFragment.binding;
            ((MaterialAutoCompleteTextView) equalizerBinding2.presetSpinner).setText("", false);
            return unit;
        }
        ArrayList arrayList = equalizerFragment.bandViews;
        try {
            short numberOfBands = snapshot.getNumberOfBands();
            List<String> presets = snapshot.getPresetNames();
            List<Integer> bandLevels = snapshot.getBandFreqs();
            // Caps the visible rows at both the reported band count and the available row views.
            // With 5 bands and 6 views the sixth row is hidden; with 10 bands and 6 views all six
            // are shown and bands 7 to 10 get no row.
            int bandsToUse = Math.min(numberOfBands, arrayList.size());
            Iterator iterator = arrayList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int index2 = index + 1;
                Integer num = null;
                // The index only goes negative after the counter overflows past Integer.MAX_VALUE,
                // and the helper call then throws.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                BandViews bandViews = (BandViews) element;
                if (index < bandsToUse) {
                    View seekBar = bandViews.slider;
                    android.widget.TextView tvLabel = bandViews.label;
                    seekBar.setVisibility(0);
                    tvLabel.setVisibility(0);
                    // Fallback frequencies for bandsToUse bands. They are used when the snapshot
                    // has no entry at this index or reports a value of zero or less.
                    int[] defaultFreqs = FrequencyTable.buildFrequencies(bandsToUse);
                    Integer levelMh = (Integer) CollectionUtils.getOrNull(bandLevels, index);
                    int freq;
                    // Only a positive reported value is kept. For example, null, 0 or -5 at index
                    // 2 all fall back to defaultFreqs[2].
                    if (levelMh != null) {
                        if (levelMh.intValue() > 0) {
                            num = levelMh;
                        }
                        freq = num != null ? num.intValue() : defaultFreqs[index];
                    } else {
                        freq = defaultFreqs[index];
                    }
                    // Values of at least 1000 are shown in kHz, dropping the decimal part when it
                    // is zero: 14000 gives "14" and 3600 gives "3.6", each passed on with " kHz".
                    // Values from 1 to 999 go through formatInt with " Hz", and zero or below
                    // shows "0 Hz".
                    String text = freq > 0 ? freq >= 1000 ? Errors.appendSuffix(((float) freq) / 1000.0f % 1.0f == 0.0f ? String.valueOf((int) (((float) freq) / 1000.0f)) : String.valueOf(((float) freq) / 1000.0f), " kHz") : Errors.formatInt(freq, " Hz") : "0 Hz";
                    tvLabel.setText(text);
                    // Dims the label to half opacity when the slider is disabled, so the label
                    // matches the slider's enabled state at the moment of filling.
                    tvLabel.setAlpha(bandViews.slider.isEnabled() ? 1.0f : 0.5f);
                } else {
                    // 8 is View.GONE, so hidden rows take no space; shown rows use 0,
                    // View.VISIBLE.
                    bandViews.slider.setVisibility(8);
                    bandViews.label.setVisibility(8);
                }
                index = index2;
            }
            // Copies the preset names so one more entry can be appended without touching the
            // snapshot's list. That entry's index equals presets.size(); with 4 presets it sits at
            // index 4.
            ArrayList modifiablePresets = new ArrayList((Collection) presets);
            modifiablePresets.add(equalizerFragment.getString(NPFog.d(2091191721)));
            equalizerFragment.presetNames = modifiablePresets;
            EqualizerBinding equalizerBinding3 = equalizerFragment.binding;
            ((MaterialAutoCompleteTextView) equalizerBinding3.presetSpinner).setAdapter(new ArrayAdapter(equalizerFragment.requireContext(), R.layout.item_exposed_dropdown, equalizerFragment.presetNames));
            // The stored index is only checked against the upper bound. An index equal to or
            // beyond the list size leaves the dropdown text as it was.
            int selectedPresetIndex = ((Number) equalizerFragment.getViewModel().getPresetIndexFlow().getValue()).intValue();
            if (selectedPresetIndex < equalizerFragment.presetNames.size()) {
                // isUpdatingPreset is true only while this programmatic setText runs. Code that
                // reads the flag during that call can tell the change apart from a user pick.
                equalizerFragment.isUpdatingPreset = true;
                EqualizerBinding equalizerBinding4 = equalizerFragment.binding;
                ((MaterialAutoCompleteTextView) equalizerBinding4.presetSpinner).setText((CharSequence) equalizerFragment.presetNames.get(selectedPresetIndex), false);
                equalizerFragment.isUpdatingPreset = false;
            }
            // Runs only after rows are shown or hidden and the adapter is set, so the focus order
            // works from the final set of visible views.
            equalizerFragment.setupTvFocusOrder();
            return unit;
        } catch (Exception e) {
            Log.w("EqualizerFragment", "setupEqualizerUiFromProperties error", e);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.classId) {
                case 0: {
                    String url = (String) this.second;
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    AboutSettingsFragment fragment = (AboutSettingsFragment) this.first;
                    // Does nothing once the fragment is detached, because requireContext and
                    // startActivity need an attached fragment.
                    if (fragment.isAdded()) {
                        PackageManager packageManager = fragment.requireContext().getPackageManager();
                        boolean isPlayAvailable = false;
                        try {
                            // Probes for one installed package; NameNotFoundException leaves
                            // isPlayAvailable false.
                            packageManager.getPackageInfo("com.android.vending", 0);
                            isPlayAvailable = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            // Play Store is not installed
                        }
                        // The in-app CustomTabsActivity is used only when the package is missing
                        // and the device is not a television. If the package is present, or on a
                        // television, the URL goes to the system through an ACTION_VIEW intent.
                        if (!isPlayAvailable) {
                            Context context2 = fragment.requireContext();
                            Object systemService = context2.getSystemService("uimode");
                            // Mode type 4 is UiModeManager.UI_MODE_TYPE_TELEVISION; the same check
                            // recurs in ids 11, 17 and 27.
                            boolean isTelevision = ((UiModeManager) systemService).getCurrentModeType() == 4;
                            if (!isTelevision) {
                                Context context3 = fragment.getContext();
                                Intent intent = new Intent(context3, CustomTabsActivity.class);
                                intent.putExtra("website_url", url);
                                fragment.startActivity(intent);
                                return unit;
                            }
                        }
                        Uri websiteUrl = Uri.parse(url);
                        fragment.startActivity(new Intent("android.intent.action.VIEW", websiteUrl));
                    }
                    return unit;
                }
                case 2: {
                    AppearancePreferences value = (AppearancePreferences) this.first;
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow mutableState = ((AppearanceManager) this.second).getMutableState();
                    // Publishes the preferences with the second field set to true, replacing
                    // whatever state the manager's flow held. Collectors of that flow receive the
                    // new value.
                    AppearanceState newValue = new AppearanceState(value, true);
                    MutableStateFlow stateImpl = (MutableStateFlow) mutableState;
                    stateImpl.setValue(newValue);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    Context context4 = (Context) this.first;
                    // Both branches build the same list by the same rules. The enabled branch only
                    // adds elapsedRealtimeNanos reads around the work, in a try/finally so the
                    // second read also runs when the work throws.
                    if (Errors.isEnabled(Flag.INSTANCE)) {
                        SystemClock.elapsedRealtimeNanos();
                        try {
                            Context applicationContext = context4.getApplicationContext();
                            PackageManager packageManager2 = applicationContext.getPackageManager();
                            // Keyed by package name, so several launcher activities of one package
                            // collapse into one entry at the position where the package was first
                            // seen. For example, two launcher activities from one app give one
                            // AppItem.
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            List<ResolveInfo> queryLauncherActivities2 = (List<ResolveInfo>) AppsFragment.queryLauncherActivities(packageManager2);
                            for (ResolveInfo resInfo : queryLauncherActivities2) {
                                ActivityInfo activityInfo = resInfo.activityInfo;
                                if (activityInfo != null) {
                                    ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                                    if (applicationInfo != null) {
                                        linkedHashMap.put(applicationInfo.packageName, applicationInfo);
                                    }
                                }
                            }
                            // Used only when no launcher activity was found. It falls back to
                            // every installed application, with flag 128 being
                            // PackageManager.GET_META_DATA.
                            if (linkedHashMap.isEmpty()) {
                                List<ApplicationInfo> installedApplications = packageManager2.getInstalledApplications(128);
                                for (ApplicationInfo it : installedApplications) {
                                    linkedHashMap.put(it.packageName, it);
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            for (Object element : linkedHashMap.values()) {
                                ApplicationInfo appInfo = (ApplicationInfo) element;
                                int i = appInfo.flags;
                                // Skip system apps that were never updated
                                if ((i & 1) == 0 || (i & 128) != 0) {
                                    String pkg = appInfo.packageName;
                                    String packageName = applicationContext.getPackageName();
                                    // Compares the candidate with this app's own package name;
                                    // packages reported as protected never enter the list.
                                    if (!AppsFragment.isProtectedPackage(packageName, pkg)) {
                                        try {
                                            String appName = appInfo.loadLabel(packageManager2).toString();
                                            Drawable appIcon = packageManager2.getApplicationIcon(pkg);
                                            // Label and icon are loaded eagerly here, so the whole
                                            // list is ready when the block returns.
                                            arrayList.add(new AppItem(appName, appIcon, pkg));
                                        } catch (PackageManager.NameNotFoundException e) {
                                            // App was removed meanwhile
                                        }
                                    }
                                }
                            }
                            // Sorts with the comparator from MapToStringFunction id 2; lists of
                            // zero or one item are returned as built.
                            if (arrayList.size() > 1) {
                                CollectionsKt.sortWith(arrayList, new MapToStringFunction((byte) 2));
                            }
                            arrayList.size();
                            return arrayList;
                        } finally {
                            SystemClock.elapsedRealtimeNanos();
                        }
                    } else {
                        Context applicationContext2 = context4.getApplicationContext();
                        PackageManager packageManager3 = applicationContext2.getPackageManager();
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        List<ResolveInfo> queryLauncherActivities3 = (List<ResolveInfo>) AppsFragment.queryLauncherActivities(packageManager3);
                        for (ResolveInfo resInfo2 : queryLauncherActivities3) {
                            ActivityInfo activityInfo2 = resInfo2.activityInfo;
                            if (activityInfo2 != null) {
                                ApplicationInfo applicationInfo2 = activityInfo2.applicationInfo;
                                if (applicationInfo2 != null) {
                                    linkedHashMap2.put(applicationInfo2.packageName, applicationInfo2);
                                }
                            }
                        }
                        if (linkedHashMap2.isEmpty()) {
                            List<ApplicationInfo> installedApplications2 = packageManager3.getInstalledApplications(128);
                            for (ApplicationInfo it2 : installedApplications2) {
                                linkedHashMap2.put(it2.packageName, it2);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (Object element2 : linkedHashMap2.values()) {
                            ApplicationInfo appInfo2 = (ApplicationInfo) element2;
                            int i2 = appInfo2.flags;
                            boolean z = true;
                            // z ends up false exactly for system apps that were never updated, the
                            // same rule as the enabled branch.
                            if ((i2 & 1) != 0 && (i2 & 128) == 0) {
                                z = false;
                            }
                            if (z) {
                                String pkg2 = appInfo2.packageName;
                                String packageName2 = applicationContext2.getPackageName();
                                if (!AppsFragment.isProtectedPackage(packageName2, pkg2)) {
                                    try {
                                        String appName2 = appInfo2.loadLabel(packageManager3).toString();
                                        Drawable appIcon2 = packageManager3.getApplicationIcon(pkg2);
                                        arrayList2.add(new AppItem(appName2, appIcon2, pkg2));
                                    } catch (PackageManager.NameNotFoundException e4) {
                                        // App was removed meanwhile
                                    }
                                }
                            }
                        }
                        if (arrayList2.size() > 1) {
                            CollectionsKt.sortWith(arrayList2, new MapToStringFunction((byte) 2));
                        }
                        arrayList2.size();
                        return arrayList2;
                    }
                }
                case 11: {
                    ResultKt.throwOnFailure(result);
                    Object outcome = null;
                    // The repositories must be set before this block runs; otherwise
                    // throwIllegalState throws and the null outcome is never returned.
                    CoreRepositories coreRepositories = CoreRepositories2.repositories;
                    if (coreRepositories != null) {
                        // The toolbar is only adjusted when the bookmark sync flag is on and the
                        // fragment is added and still has an activity. If the flag is off or the
                        // fragment has no activity, the block still returns Unit.
                        if (coreRepositories.flags.isBookmarkSyncEnabled() && ((BrowserTabFragment) this.first).isAdded() && ((BrowserTabFragment) this.first).getActivity() != null) {
                            BrowserTabFragment fragment2 = (BrowserTabFragment) this.first;
                            Context context6 = fragment2.requireContext();
                            Context activity = ((BrowserTabFragment) this.first).requireActivity();
                            Toolbar toolbar = (Toolbar) this.second;
                            BrowserTabFragment tabFragment = (BrowserTabFragment) this.first;
                            ToolbarHelper toolbarHelper = tabFragment.getToolbarController();
                            ToolbarRenderSpec currentSpec = tabFragment.getToolbarConfig();
                            Object systemService2 = activity.getSystemService("uimode");
                            boolean isTelevision2 = ((UiModeManager) systemService2).getCurrentModeType() == 4;
                            // Treats a smallest screen width of 600dp or more as a tablet. A
                            // device that is both a television and that wide takes the television
                            // path.
                            boolean isTablet = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
                            if (isTelevision2 || isTablet) {
                                Drawable navigationIcon = context6.getDrawable(NPFog.d(2092502480));
                                // On a television the icon goes straight onto the toolbar and the
                                // spec is kept as it was. On a tablet a copied spec carrying the
                                // icon is bound through the controller when one exists.
                                if (isTelevision2) {
                                    toolbar.setNavigationIcon(navigationIcon);
                                } else {
                                    currentSpec = ToolbarRenderSpec.copy(currentSpec, null, null, new IconToolbarConfig(navigationIcon, null), 119);
                                    if (toolbarHelper != null) {
                                        toolbarHelper.bind(currentSpec);
                                    }
                                }
                            }
                            // Runs for phones too, where the unchanged spec is written back.
                            fragment2.setToolbarConfig(currentSpec);
                        }
                        outcome = Unit.INSTANCE;
                    } else {
                        Intrinsics.throwIllegalState("Core repositories are not initialized yet.");
                    }
                    return outcome;
                }
                case 17: {
                    GridMenuItem refreshItem = GridMenuItem.REFRESH;
                    GridMenuItem backItem = GridMenuItem.BACK;
                    Unit unit6 = Unit.INSTANCE;
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    CustomTabsActivity tabsActivity = (CustomTabsActivity) this.second;
                    Context context8 = tabsActivity.hostActivity;
                    CrosshairBinding crosshairBinding = tabsActivity.binding;
                    // The binding must be set before this block runs; otherwise
                    // throwUninitializedPropertyAccessException throws, and the throw null after
                    // it is never reached.
                    if (crosshairBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BrowserWebView webView = (BrowserWebView) ((CoordinatorLayout) crosshairBinding.root).findViewById(NPFog.d(2092632546));
                    // Without a web view in the layout no sheet is built and the block just
                    // returns Unit.
                    if (webView != null) {
                        String currentUrl = webView.getUrl();
                        BottomSheetDialog sheet = new BottomSheetDialog(context8, 0, 2, null);
                        View contentView = LayoutInflater.from(context8).inflate(R.layout.sheet_menu_app_navigation, (ViewGroup) tabsActivity.findViewById(NPFog.d(2092633738)), false);
                        sheet.setContentView(contentView);
                        ViewParent viewParent = contentView.getParent();
                        View view = viewParent instanceof View ? (View) viewParent : null;
                        if (view != null) {
                            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens
                            // fully. It only applies when the content view's parent is a View.
                            BottomSheetBehavior.from(view).setState(3);
                        }
                        ((TextView) contentView.findViewById(NPFog.d(2092632184))).setVisibility(0);
                        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(NPFog.d(2092633939));
                        Object systemService3 = context8.getSystemService("uimode");
                        boolean isTelevision3 = ((UiModeManager) systemService3).getCurrentModeType() == 4;
                        // Televisions get 5 columns and other devices 4, so the visible items wrap
                        // into more or fewer rows.
                        int spanCount = isTelevision3 ? 5 : 4;
                        Ref.ObjectRef state = new Ref.ObjectRef();
                        CrosshairBinding crosshairBinding2 = tabsActivity.binding;
                        if (crosshairBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int progress = ((LinearProgressIndicator) crosshairBinding2.progressIndicator).getProgress();
                        // A progress of exactly 100 means the page finished loading, so the cell
                        // offers refresh with the refresh icon. Any lower value offers stop with
                        // the close icon.
                        String stopLabel = tabsActivity.getString(progress == 100 ? NPFog.d(2091191318) : R.string.action_stop);
                        int iconStopResId = progress == 100 ? R.drawable.ic_refresh : R.drawable.ic_close;
                        boolean isDesktop = ServiceLocator.getBrowserSettings().isDesktopMode();
                        String desktopLabel = tabsActivity.getString(isDesktop ? NPFog.d(2091191355) : R.string.action_desktop);
                        int iconDesktopResId = isDesktop ? R.drawable.ic_mobile : R.drawable.ic_desktop;
                        // The open label depends on whether the tab tag is one of four fixed
                        // package names.
                        String openLabel = ArrayUtils.listOf(new String[]{"com.torlelio.superapp", "com.aospstudio.quicksearch", "com.aospstudio.tvsearch", "com.aospstudio.downloader"}).contains(tabsActivity.TAB_TAG) ? tabsActivity.getString(NPFog.d(2091191331)) : tabsActivity.getString(NPFog.d(2091191330));
                        // The fifth argument combines television mode with feature flags. Share,
                        // desktop and find-in-page need a non-television device plus their flag,
                        // while QR sharing needs a television plus its flag and exit needs a
                        // television.
                        ItemState[] states = {
                                new ItemState(GridMenuItem.BACK, tabsActivity.getString(NPFog.d(2091191381)), R.drawable.ic_back, webView.canGoBack(), true, false, false, null, null),
                                new ItemState(GridMenuItem.FORWARD, tabsActivity.getString(NPFog.d(2091191361)), R.drawable.ic_forward, webView.canGoForward(), true, false, false, null, null),
                                new ItemState(GridMenuItem.REFRESH, stopLabel, iconStopResId, true, true, false, false, null, null),
                                new ItemState(GridMenuItem.SHARE, tabsActivity.getString(NPFog.d(2091191314)), R.drawable.ic_share, true, !isTelevision3 && (Boolean) FeatureFlags.get(BrowserFeatureFlags.share), false, false, null, null),
                                new ItemState(GridMenuItem.SHARE_QR, tabsActivity.getString(NPFog.d(2091191312)), R.drawable.ic_qr, true, isTelevision3 && (Boolean) FeatureFlags.get(BrowserFeatureFlags.shareQr), false, false, null, null),
                                new ItemState(GridMenuItem.DESKTOP_TOGGLE, desktopLabel, iconDesktopResId, true, !isTelevision3 && (Boolean) FeatureFlags.get(BrowserFeatureFlags.desktopMode), isDesktop, false, null, null),
                                new ItemState(GridMenuItem.FIND_IN_PAGE, tabsActivity.getString(NPFog.d(2091191362)), R.drawable.ic_find_page, true, !isTelevision3 && (Boolean) FeatureFlags.get(BrowserFeatureFlags.findInPage), false, false, null, null),
                                new ItemState(GridMenuItem.TRANSLATE, tabsActivity.getString(NPFog.d(2091191320)), R.drawable.ic_translate, false, (Boolean) FeatureFlags.get(BrowserFeatureFlags.translate), false, false, null, null),
                                new ItemState(GridMenuItem.OPEN_APP, openLabel, R.drawable.ic_open_new, true, (Boolean) FeatureFlags.get(BrowserFeatureFlags.openInApp), false, false, null, null),
                                new ItemState(GridMenuItem.EXIT, tabsActivity.getString(NPFog.d(2091191637)), R.drawable.ic_exit_app, true, isTelevision3, false, false, null, null)
                        };
                        // The ref holds the full list, hidden items included, so it can be shared
                        // with the coroutine launched below while the adapter only gets the
                        // visible ones.
                        state.element = ArrayUtils.listOf(states);
                        BrowserSheetActionHandler actionHandler = new BrowserSheetActionHandler(webView, sheet, tabsActivity, currentUrl, null);
                        MultiTypeAdapter adapter = new MultiTypeAdapter(actionHandler);
                        recyclerView.setLayoutManager(new GridLayoutManager(context8, spanCount));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setItemAnimator(null);
                        Iterable items = (Iterable) state.element;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object element3 : items) {
                            // Only items whose visible field is true reach the adapter; the hidden
                            // ones remain in state.element.
                            if (((ItemState) element3).visible) {
                                arrayList3.add(element3);
                            }
                        }
                        adapter.submitList(arrayList3);
                        if (isTelevision3) {
                            // On televisions the recycler, adapter and the BACK and REFRESH items
                            // are handed on after the list is submitted.
                            RecyclerViewUtils.postWithCallbacks(recyclerView, adapter, backItem, refreshItem);
                        }
                        // Started on the activity's lifecycle scope with the shared ref, adapter
                        // and web view, before the sheet is shown.
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(tabsActivity.getLifecycle()), null, null, new MultiTaskCoroutine(state, adapter, webView, null, (byte) 10), 3);
                        sheet.show();
                    }
                    return unit6;
                }
                case 20: {
                    Unit unit7 = Unit.INSTANCE;
                    DynamicInfoSample dynamicInfoSample = (DynamicInfoSample) this.second;
                    // Holds internalStorageTotal and externalStorageTotal despite the Avail names.
                    // Either may be null, which changes what is shown below.
                    Long externalAvail = dynamicInfoSample.externalStorageTotal;
                    Long romAvail = dynamicInfoSample.internalStorageTotal;
                    ResultKt.throwOnFailure(result);
                    DeviceInfoFragment deviceInfoFragment = (DeviceInfoFragment) this.first;
                    DeviceInfoBinding deviceInfoBinding = deviceInfoFragment.binding;
                    // Only the first binding read is null-checked; the later reads assume it stays
                    // set for the rest of this block.
                    if (deviceInfoBinding != null) {
                        // Both frequencies are divided by 1000 in integer arithmetic, so 1800500
                        // becomes 1800 and 2400000 becomes 2400, shown as "1800/2400 MHz".
                        deviceInfoBinding.cpuFreq.setText(deviceInfoFragment.getString(NPFog.d(2091191610)) + ": " + dynamicInfoSample.averageFrequency / 1000 + "/" + dynamicInfoSample.maxFrequency / 1000 + " MHz");
                        DeviceInfoBinding deviceInfoBinding2 = deviceInfoFragment.binding;
                        deviceInfoBinding2.cpuTemp.setText(deviceInfoFragment.getString(NPFog.d(2091191609)) + ": " + dynamicInfoSample.temperature + " \u00b0C");
                        DeviceInfoBinding deviceInfoBinding3 = deviceInfoFragment.binding;
                        TextView ramText = deviceInfoBinding3.memory;
                        ViewUtils.setJoinedText(deviceInfoFragment.getString(NPFog.d(2091191942)), ": ", StorageUtils.formatBytes(dynamicInfoSample.totalMemory), ramText);
                        // A null internal total leaves that line as it was instead of writing a
                        // placeholder.
                        if (romAvail != null) {
                            DeviceInfoBinding deviceInfoBinding4 = deviceInfoFragment.binding;
                            TextView storageText = deviceInfoBinding4.internalStorage;
                            ViewUtils.setJoinedText(deviceInfoFragment.getString(NPFog.d(2091192056)), ": ", StorageUtils.formatBytes(romAvail), storageText);
                        }
                        DeviceInfoBinding deviceInfoBinding5 = deviceInfoFragment.binding;
                        if (externalAvail != null) {
                            TextView externalText = deviceInfoBinding5.externalStorage;
                            ViewUtils.setJoinedText(deviceInfoFragment.getString(R.string.external_storage_txt), ": ", StorageUtils.formatBytes(externalAvail), externalText);
                        } else {
                            TextView externalText = deviceInfoBinding5.externalStorage;
                            ViewUtils.setJoinedText(deviceInfoFragment.getString(R.string.external_storage_txt), ": ", deviceInfoFragment.getString(NPFog.d(2091190327)), externalText);
                        }
                    }
                    return unit7;
                }
                case 24: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(result);
                    DpadActivity dpadActivity = (DpadActivity) this.second;
                    // Starts two collectors, ids 0 and 1, on the passed scope and returns at once.
                    // Their lifetime follows that scope, not this block.
                    CoroutineLauncher.launch(coroutineScope, null, null, new DpadActivityCollector(dpadActivity, null, (byte) 0), 3);
                    CoroutineLauncher.launch(coroutineScope, null, null, new DpadActivityCollector(dpadActivity, null, (byte) 1), 3);
                    return Unit.INSTANCE;
                }
                case 25:
                    return setupEqualizerUi(result);
                case 26: {
                    List categories = (List) this.second;
                    Unit unit8 = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    FileManagerHomeFragment fileManagerHomeFragment = (FileManagerHomeFragment) this.first;
                    // A null binding means there is no view, so the list is dropped. A set binding
                    // with an unset adapter throws throwUninitializedPropertyAccessException
                    // instead.
                    if (fileManagerHomeFragment.binding != null) {
                        categories.size();
                        Diagnostics.current();
                        MultiTypeAdapter itemListAdapter = fileManagerHomeFragment.categoriesAdapter;
                        if (itemListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                            throw null;
                        }
                        // Hands the whole categories list to the adapter, which replaces what it
                        // showed before.
                        itemListAdapter.submitList(categories);
                    }
                    return unit8;
                }
                case 27: {
                    ArrayList storageList = (ArrayList) this.second;
                    Unit unit9 = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    FileManagerHomeFragment fileManagerHomeFragment2 = (FileManagerHomeFragment) this.first;
                    FileManagerHomeBinding fileManagerHomeBinding = fileManagerHomeFragment2.binding;
                    // Same guard as id 26, applied to the storage adapter.
                    if (fileManagerHomeBinding != null) {
                        storageList.size();
                        Diagnostics.current();
                        MultiTypeAdapter itemListAdapter2 = fileManagerHomeFragment2.storageAdapter;
                        if (itemListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("storageAdapter");
                            throw null;
                        }
                        itemListAdapter2.submitList(storageList);
                        Context context9 = fileManagerHomeFragment2.getContext();
                        if (context9 != null) {
                            Object systemService4 = context9.getSystemService("uimode");
                            // Only on a television with at least one storage entry. The runnable
                            // is posted to the recycler, so it runs on a later main-thread message
                            // after this submission.
                            if (((UiModeManager) systemService4).getCurrentModeType() == 4 && !storageList.isEmpty()) {
                                ((RecyclerView) fileManagerHomeBinding.storageRecycler).post(new SwitchRunnable(fileManagerHomeFragment2, fileManagerHomeBinding, (byte) 1));
                            }
                        }
                    }
                    return unit9;
                }
                case 1: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 12: case 13: case 14: case 15: case 16: case 18: case 19: case 21: case 22: case 23: case 28: default:
                    throw new IllegalStateException("LoadCategoriesTask id " + this.classId + ": moved to LoadCategoriesTaskKinds");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, since invokeSuspend declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original object leaves unchanged;
        // the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
