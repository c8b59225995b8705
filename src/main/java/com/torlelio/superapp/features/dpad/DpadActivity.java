/*
 * Runs a remote-control D-pad screen. onCreate inflates the layout, applies window insets, binds
 * the toolbar, wires click listeners and press-and-hold listeners on the key views, launches a
 * DpadActivityCollector coroutine on the lifecycle scope, and either asks for missing permissions
 * or posts a startup runnable. The device-selection dialog is built by showDeviceDialog and
 * refreshed by updateDialogContent from a PairingState snapshot: the snapshot sets which sections
 * are visible and the status title, and device rows are rebuilt when their key sets change.
 * Dialogs are kept in fields so onDestroy can dismiss them, and the view model is cleared only
 * when the activity is finishing.
 */
package com.torlelio.superapp.features.dpad;
import kotlin.collections.IntIterator;
import unnamed.DeviceKeys;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.app.UiModeManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.CircularProgressIndicator;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Reflection;

import np.NPFog;

import unnamed.DevicePairingError;
import unnamed.MathUtils;
import unnamed.ActivityResumeHelper;
import unnamed.Device;
import unnamed.PairingInProgress;
import unnamed.ToolbarHelper;
import unnamed.PairingRequired;
import unnamed.ConnectedState;
import unnamed.DeviceDialogDismissListener;
import unnamed.MainMenuController;
import unnamed.PairingState;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import unnamed.CoroutineLauncher;
import unnamed.StringUtils;
import unnamed.FontCompat;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import androidx.appcompat.app.AlertDialog;
import unnamed.StorageUtils;
import unnamed.RegexPattern;
import unnamed.DpadClickListener;
import unnamed.ToolbarRenderSpec;
import unnamed.CollectionUtils;
import unnamed.ArrayUtils;
import kotlin.Pair;
import unnamed.SavedDeviceClickListener;
import unnamed.ValueHolder4;
import unnamed.PairedTvDevice;
import unnamed.DpadStartupRunnable;
import unnamed.DeviceDialogShowListener;
import unnamed.Preconditions2;
import unnamed.DpadActivityCollector;
import unnamed.TvItem;
import unnamed.DpadViewModel;
import unnamed.DpadBinding;
import unnamed.Permissions;
import unnamed.PairingAwaitingCode;
import unnamed.PairingDiscovery;
import unnamed.PairingIdle;
import unnamed.ClickHandler3;
import unnamed.HoldTouchListener;

/**
 * binding and the two toolbar objects are assigned in onCreate; each read checks for null and
 * throws UninitializedPropertyAccessException, so nothing that touches them may run before
 * onCreate.
 */
public final class DpadActivity extends BaseActivity {
    /**
     * Set once in onCreate from DpadBinding.inflate and used as the content view root; snackbars
     * and insets hang off its root view.
     */
    public DpadBinding binding;
    /**
     * Created in onCreate before the menu is built; both options-menu callbacks delegate to it and
     * throw if it is still null.
     */
    public MainMenuController toolbarManager;
    /**
     * The device-selection dialog; showDeviceDialog reads it to avoid opening a second copy, and
     * updateDialogContent does nothing unless it is showing.
     */
    public AlertDialog dialog;
    /**
     * Dismissed in onDestroy along with the other dialog fields when non-null.
     */
    public AlertDialog secondaryDialog;
    public AlertDialog tertiaryDialog;
    public ToolbarHelper toolbarController;
    /**
     * Resolved on the first getViewModel call, from this activity's ViewModelStore and default
     * factory, so the same instance survives configuration changes.
     */
    public final ViewModelLazy viewModel;
    // The send-text dialog while it is open.
    public AlertDialog sendTextDialog;
    /**
     * Set in onCreate when a permission request was launched on first creation, which means
     * startup is left to the launcher callback instead of the posted runnable.
     */
    public boolean permissionRequested;
    public boolean initialized;
    public String pendingValue;
    public final boolean fragmentHostUsed;
    public final boolean liquidEnabled;
    /**
     * As a regular expression it accepts exactly six characters from 0-9 and A-F, so "FF00AA" fits
     * while "ff00aa" or "#FF00AA" do not.
     */
    public static final RegexPattern HEX_COLOR_PATTERN = new RegexPattern("^[0-9A-F]{6}$");

    /**
     * Both the lazy view model and the result launcher are set up in the constructor, since
     * AndroidX requires registerForActivityResult before the activity is started.
     */
    public DpadActivity() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DpadViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(),
                () -> getDefaultViewModelCreationExtras());
        permissionLauncher2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> new DpadStartupRunnable(this, (byte) 1).run());
        fragmentHostUsed = true;
        liquidEnabled = true;
    }

    public final ActivityResultLauncher<String[]> permissionLauncher2;

    /**
     * Each view gets its own new ValueHolder4, so hold state is never shared between two keys; any
     * earlier touch listener on the view is replaced.
     */
    public final void attachHoldListener(View view, TvItem item) {
        ValueHolder4 holder = new ValueHolder4();
        view.setOnTouchListener(new HoldTouchListener(holder, this, item));
    }

    public final DpadViewModel getViewModel() {
        return (DpadViewModel) viewModel.getValue();
    }

    /**
     * Takes a single state snapshot, and only when no device dialog is showing does it build one
     * with Cancel and Retry buttons created without listeners; that snapshot, the dialog and the
     * manual flag go to DeviceDialogShowListener.
     */
    public final void showDeviceDialog(boolean manual) {
        PairingState state = getViewModel().stateFlow.getValue();
        Dialog existing = dialog;
        if (existing == null || !existing.isShowing()) {
            View contentView = getLayoutInflater().inflate(NPFog.d(2092698642), null);
            AlertDialog created = new AlertDialogBuilder((android.content.Context) this, 0, 2, null)
                    .setTitle(com.torlelio.superapp.R.string.dpad_action_select_tv)
                    .setView(contentView)
                    .setNegativeButton(android.R.string.cancel, (android.content.DialogInterface.OnClickListener) null)
                    .setPositiveButton(com.torlelio.superapp.R.string.retry_btn, (android.content.DialogInterface.OnClickListener) null)
                    .create();
            created.setOnShowListener(new DeviceDialogShowListener(created, manual, state, this));
            created.setOnDismissListener(new DeviceDialogDismissListener(this, (byte) 2));
            // Stored before show so updateDialogContent, which reads this field, finds the new
            // dialog.
            dialog = created;
            created.show();
            // Called after show because updateDialogContent returns early unless the dialog is
            // showing and its views can be found.
            updateDialogContent(state);
        }
    }

    /**
     * Returns true only when a request was launched. On API 33 and up the list is
     * NEARBY_WIFI_DEVICES, plus ACCESS_LOCAL_NETWORK from API 37; below 33 it is fine and coarse
     * location. For example, on API 30 with only coarse location granted it launches just
     * FINE_LOCATION and returns true; on API 34 with NEARBY_WIFI_DEVICES granted it returns false.
     */
    public final boolean requestMissingPermissions() {
        Object systemService = getSystemService("uimode");
        // No runtime permissions are requested on TV devices (UI_MODE_TYPE_TELEVISION).
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return false;
        }
        List permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            List builder = CollectionsKt.createListBuilder();
            if (Build.VERSION.SDK_INT >= 37) {
                builder.add("android.permission.ACCESS_LOCAL_NETWORK");
            }
            builder.add("android.permission.NEARBY_WIFI_DEVICES");
            permissions = CollectionsKt.build(builder);
        } else {
            permissions = ArrayUtils.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"});
        }
        // Keeps only permissions not yet granted, in list order.
        Iterable iterable = (Iterable<?>) permissions;
        Collection destination = new ArrayList<>();
        for (Object element : iterable) {
            String permission = (String) element;
            if (!Permissions.isGranted(this, permission)) {
                destination.add(element);
            }
        }
        List missing = (List) destination;
        if (!missing.isEmpty()) {
            int size = 0;
            // A zero-length array lets toArray allocate one of the exact size.
            String[] array = (String[]) missing.toArray(new String[size]);
            // The outcome arrives in the callback registered in the constructor, which runs the
            // startup runnable.
            permissionLauncher2.launch(array);
            return true;
        }
        return false;
    }

    /**
     * Throws if called before onCreate has set binding.
     */
    public final void showSnackbar(String message) {
        DpadBinding optionViews = binding;
        if (optionViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StorageUtils.makeSnackbarText((View) optionViews.getRoot(), message).show();
    }

    /**
     * Does nothing unless the device dialog is showing and all seven views are found; otherwise it
     * sets section visibility, the status title and the saved and scanned device rows from the
     * given state.
     */
    public final void updateDialogContent(PairingState state) {
        AlertDialog existing = dialog;
        if (existing == null || !existing.isShowing()) {
            return;
        }
        View view = (CircularProgressIndicator) existing.findViewById(NPFog.d(2092633713));
        if (view == null) {
            return;
        }
        TextView textView = (com.torlelio.nextui.elements.TextView) existing.findViewById(NPFog.d(2092633712));
        if (textView == null) {
            return;
        }
        View deviceSubtitle = (com.torlelio.nextui.elements.TextView) existing.findViewById(NPFog.d(2092633726));
        if (deviceSubtitle == null) {
            return;
        }
        LinearLayout savedDevicesContainer = (LinearLayout) existing.findViewById(NPFog.d(2092632120));
        if (savedDevicesContainer == null) {
            return;
        }
        View view2 = (Button) existing.findViewById(NPFog.d(2092633714));
        if (view2 == null) {
            return;
        }
        View deviceHint = (com.torlelio.nextui.elements.TextView) existing.findViewById(NPFog.d(2092633715));
        if (deviceHint == null) {
            return;
        }
        LinearLayout deviceContainer = (LinearLayout) existing.findViewById(NPFog.d(2092633472));
        if (deviceContainer == null) {
            return;
        }

        List devices = state.getDevices();
        List savedDevices = state.getPairedDevices();

        boolean noDevices = devices.isEmpty();
        boolean noSavedDevices = savedDevices.isEmpty();

        // 0 is View.VISIBLE and 8 is View.GONE; the progress indicator shows only when both lists
        // are empty. With one scanned device and no saved ones, progress and the saved section are
        // gone while the device hint and list are visible.
        view.setVisibility(noDevices && noSavedDevices ? 0 : 8);
        deviceSubtitle.setVisibility(!noSavedDevices ? 0 : 8);
        savedDevicesContainer.setVisibility(!noSavedDevices ? 0 : 8);

        // The button is visible only while the state awaits a code; its listener is reset on each
        // call.
        boolean isAwaitingCode = state instanceof PairingAwaitingCode;
        view2.setVisibility(isAwaitingCode ? 0 : 8);
        deviceHint.setVisibility(!noDevices ? 0 : 8);
        deviceContainer.setVisibility(!noDevices ? 0 : 8);
        view2.setOnClickListener(new DpadClickListener(this, (byte) 8));

        // The title depends on the concrete state type: the three pairing states format a string
        // with a device name, the connected and error states show their own message.
        Object title;
        if (state instanceof PairingInProgress) {
            Object[] args = new Object[1];
            args[0] = ((PairingInProgress) state).getDisplayName();
            title = (Object) getString(NPFog.d(2091191719), args);
        } else if (state instanceof PairingRequired) {
            Object[] args = new Object[1];
            args[0] = ((PairingRequired) state).getDisplayName();
            title = (Object) getString(NPFog.d(2091191718), args);
        } else if (isAwaitingCode) {
            Object[] args = new Object[1];
            args[0] = ((PairingAwaitingCode) state).getDevice().getName();
            title = (Object) getString(NPFog.d(2091191736), args);
        } else if (state instanceof ConnectedState) {
            title = (Object) ((ConnectedState) state).getMessage();
        } else if (state instanceof DevicePairingError) {
            title = (Object) ((DevicePairingError) state).getMessage();
        } else if (state instanceof PairingDiscovery) {
            // A non-blank discovery message wins; otherwise it is the saved-only text when there
            // are saved devices but no scanned ones, the select-device text when any device was
            // scanned, and the supporting text when both lists are empty.
            PairingDiscovery discovery = (PairingDiscovery) state;
            String message = discovery.getMessage();
            if (message != null && !StringUtils.isBlank(message)) {
                title = (Object) discovery.getMessage();
            } else if (!noSavedDevices && noDevices) {
                title = (Object) getString(com.torlelio.superapp.R.string.dpad_discovery_saved_only_text);
            } else if (!noDevices) {
                title = (Object) getString(com.torlelio.superapp.R.string.dpad_discovery_select_device);
            } else {
                title = (Object) getString(com.torlelio.superapp.R.string.dpad_discovery_supporting_text);
            }
        } else {
            // Any other PairingState subtype goes to unreachable and returns before the title or
            // rows are touched.
            if (!(state instanceof PairingIdle)) {
                Preconditions2.unreachable();
                return;
            }
            // Idle uses the same fallback as discovery, without a message to prefer.
            if (!noSavedDevices && noDevices) {
                title = (Object) getString(com.torlelio.superapp.R.string.dpad_discovery_saved_only_text);
            } else if (!noDevices) {
                title = (Object) getString(com.torlelio.superapp.R.string.dpad_discovery_select_device);
            } else {
                title = (Object) getString(com.torlelio.superapp.R.string.dpad_discovery_supporting_text);
            }
        }

        textView.setText((CharSequence) title);

        // Rows are rebuilt only when the set of device keys has changed.
        ArrayList children = new ArrayList<>();
        // Row tags hold the keys written when the rows were inflated; views without a String tag
        // are skipped.
        Iterator iterator = MathUtils.until(0, savedDevicesContainer.getChildCount()).iterator();
        while (iterator.hasNext()) {
            View child = savedDevicesContainer.getChildAt(((IntIterator) iterator).nextInt());
            Object tag = child.getTag();
            String key = tag instanceof String ? (String) tag : null;
            if (key != null) {
                children.add(key);
            }
        }
        // Comparing as sets ignores order and duplicates: saved keys [A, B] against rows tagged
        // [B, A] match, so the rows stay in their old order.
        Set existingKeys = CollectionUtils.toSet(children);
        Iterable iterable = (Iterable<PairedTvDevice>) savedDevices;
        Collection keysList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iter2 = iterable.iterator();
        while (iter2.hasNext()) {
            keysList.add(DeviceKeys.formatSavedDeviceKey((PairedTvDevice) iter2.next()));
        }
        Set newKeys = CollectionUtils.toSet((List) keysList);

        // On a mismatch every saved row is dropped and one row is inflated per saved device, in
        // list order, each tagged with its key for the next comparison.
        if (!existingKeys.equals(newKeys)) {
            savedDevicesContainer.removeAllViews();
            Iterator<PairedTvDevice> iterator3 = iterable.iterator();
            while (iterator3.hasNext()) {
                PairedTvDevice device = iterator3.next();
                View item = getLayoutInflater().inflate(com.torlelio.superapp.R.layout.dialog_dpad_saved_device_item, savedDevicesContainer, false);
                item.setTag(DeviceKeys.formatSavedDeviceKey(device));
                ((com.torlelio.nextui.elements.TextView) item.findViewById(com.torlelio.superapp.R.id.device_name)).setText(device.getName());
                // The host and API port are passed as the two format arguments of the host line.
                Object[] hostArgs = new Object[2];
                hostArgs[0] = device.getHost();
                hostArgs[1] = device.getApiPort();
                ((com.torlelio.nextui.elements.TextView) item.findViewById(com.torlelio.superapp.R.id.device_host)).setText(
                        (CharSequence) getString(NPFog.d(2091191739), hostArgs));
                ((Button) item.findViewById(NPFog.d(2092633487))).setOnClickListener(
                        new SavedDeviceClickListener(this, device, (byte) 0));
                ((Button) item.findViewById(NPFog.d(2092633474))).setOnClickListener(
                        new SavedDeviceClickListener(this, device, (byte) 1));
                // Each saved row has two buttons, wired to SavedDeviceClickListener with modes 0
                // and 1 for the same device.
                savedDevicesContainer.addView(item);
            }
        }

        // With no scanned devices the scanned list is emptied and the method returns; saved rows
        // were already handled above.
        if (noDevices) {
            deviceContainer.removeAllViews();
            return;
        }

        ArrayList deviceKeys = new ArrayList<>();
        Iterator iterator5 = MathUtils.until(0, deviceContainer.getChildCount()).iterator();
        while (iterator5.hasNext()) {
            View child = deviceContainer.getChildAt(((IntIterator) iterator5).nextInt());
            Object tag = child.getTag();
            String key = tag instanceof String ? (String) tag : null;
            if (key != null) {
                deviceKeys.add(key);
            }
        }
        Set existingDeviceKeys = CollectionUtils.toSet(deviceKeys);
        Iterable iterableDevices = (Iterable<Device>) devices;
        Collection deviceKeysList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterableDevices, 10));
        Iterator iter3 = iterableDevices.iterator();
        while (iter3.hasNext()) {
            deviceKeysList.add(DeviceKeys.formatDeviceKey((Device) iter3.next()));
        }
        Set scannedKeys = CollectionUtils.toSet((List) deviceKeysList);

        // An unchanged set of scanned keys leaves the existing rows untouched.
        if (existingDeviceKeys.equals(scannedKeys)) {
            return;
        }

        // Rows are rebuilt in scan order, tagged with formatDeviceKey so the next call can
        // compare.
        deviceContainer.removeAllViews();
        Iterator<Device> iterator6 = iterableDevices.iterator();
        while (iterator6.hasNext()) {
            Device device = iterator6.next();
            View item = getLayoutInflater().inflate(com.torlelio.superapp.R.layout.dialog_dpad_device_item, deviceContainer, false);
            item.setTag(DeviceKeys.formatDeviceKey(device));
            ((com.torlelio.nextui.elements.TextView) item.findViewById(com.torlelio.superapp.R.id.device_name)).setText(device.getName());
            ((com.torlelio.nextui.elements.TextView) item.findViewById(com.torlelio.superapp.R.id.device_host)).setText(device.getHost());
            // A click on the whole row goes to ClickHandler3 with that device.
            item.setOnClickListener(new ClickHandler3(this, device, (byte) 9));
            deviceContainer.addView(item);
        }
    }

    /**
     * The binding must be inflated and set as content first, since every later step reads it;
     * toolbarManager is created before the options menu is requested.
     */
    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DpadBinding inflated = DpadBinding.inflate(getLayoutInflater());
        binding = inflated;
        setContentView((View) inflated.getRoot());

        toolbarManager = new MainMenuController(this);
        Object systemService = getSystemService("uimode");
        // On non-television modes, API 30 and up apply the top inset to the coordinator layout and
        // the bottom inset to the bottom layout; older versions apply all insets to the root.
        if (((UiModeManager) systemService).getCurrentModeType() != 4) {
            if (Build.VERSION.SDK_INT >= 30) {
                WeakHashMap wm = WindowInsetsHelper.viewCache;
                DpadBinding optionViews = binding;
                if (optionViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                pairs[0] = new kotlin.Pair((CoordinatorLayout) optionViews.coordinatorLayout, WindowInsetSide.TOP_ONLY);
                pairs[1] = new kotlin.Pair(optionViews.bottomLayout, WindowInsetSide.BOTTOM_ONLY);
                WindowInsetsHelper.applyInsets(pairs);
            } else {
                WeakHashMap wm2 = WindowInsetsHelper.viewCache;
                DpadBinding optionViews2 = binding;
                if (optionViews2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.Pair[] singlePair = new kotlin.Pair[1];
                singlePair[0] = new kotlin.Pair((View) optionViews2.getRoot(), WindowInsetSide.FULL);
                WindowInsetsHelper.applyInsets(singlePair);
            }
        }

        // Binds the toolbar helper to the appbar and toolbar views of the layout just set.
        toolbarController = ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar);

        // The light toolbar config is used only when the package name equals com.torlelio.superapp;
        // every other package gets the dark config.
        ToolbarRenderSpec spec = new ToolbarRenderSpec(
                getString(NPFog.d(2091191758)),
                null, null,
                FontCompat.packageNameOf(this).equals("com.torlelio.superapp")
                        ? DefaultToolbarConfig.INSTANCE : DarkToolbarConfig.INSTANCE,
                null, 118
        );
        ToolbarHelper controller = toolbarController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarController");
            throw null;
        }
        controller.bind(spec);

        DpadBinding optionViews4 = binding;
        if (optionViews4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The buttons and cards each get a DpadClickListener with a different byte, 0 through 6,
        // so one listener class serves every view.
        optionViews4.actionButton.setOnClickListener(new DpadClickListener(this, (byte) 0));

        DpadBinding optionViews5 = binding;
        if (optionViews5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) optionViews5.tvCard).setOnClickListener(new DpadClickListener(this, (byte) 1));

        DpadBinding optionViews6 = binding;
        if (optionViews6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) optionViews6.phoneCard).setOnClickListener(new DpadClickListener(this, (byte) 2));

        DpadBinding optionViews7 = binding;
        if (optionViews7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) optionViews7.helpCard).setOnClickListener(new DpadClickListener(this, (byte) 3));

        DpadBinding optionViews8 = binding;
        if (optionViews8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) optionViews8.topImage).setOnClickListener(new DpadClickListener(this, (byte) 4));

        DpadBinding optionViews9 = binding;
        if (optionViews9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        optionViews9.dismissButton.setOnClickListener(new DpadClickListener(this, (byte) 5));

        DpadBinding optionViews10 = binding;
        if (optionViews10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) optionViews10.settingsCard).setOnClickListener(new DpadClickListener(this, (byte) 6));

        DpadBinding optionViews11 = binding;
        if (optionViews11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The arrow images and the OK and BACK cards use hold listeners instead of click
        // listeners, one per TvItem.
        attachHoldListener((ShapeableImageView) optionViews11.upImage, TvItem.UP);
        DpadBinding optionViews12 = binding;
        if (optionViews12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        attachHoldListener((ShapeableImageView) optionViews12.leftImage, TvItem.LEFT);
        DpadBinding optionViews13 = binding;
        if (optionViews13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        attachHoldListener((ShapeableImageView) optionViews13.rightImage, TvItem.RIGHT);
        DpadBinding optionViews14 = binding;
        if (optionViews14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        attachHoldListener((ShapeableImageView) optionViews14.downImage, TvItem.DOWN);
        DpadBinding optionViews15 = binding;
        if (optionViews15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        attachHoldListener((CardView) optionViews15.okCard, TvItem.OK);
        DpadBinding optionViews16 = binding;
        if (optionViews16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        attachHoldListener((CardView) optionViews16.backCard, TvItem.BACK);

        // Launched on the lifecycle coroutine scope, so it is cancelled when the lifecycle is
        // destroyed.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null,
                new DpadActivityCollector(this, null, (byte) 2), 3);

        // On first creation, a launched permission request sets permissionRequested and defers
        // startup to the launcher callback; otherwise startup is posted to the root view so it
        // runs after the current message finishes.
        if (savedState == null) {
            if (requestMissingPermissions()) {
                permissionRequested = true;
                return;
            }
            DpadBinding optionViews17 = binding;
            if (optionViews17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            optionViews17.getRoot().post(new DpadStartupRunnable(this, (byte) 0));
            return;
        }
        // On recreation no startup runnable is posted here; only missing permissions are requested
        // again, and the callback runs startup if a request went out.
        requestMissingPermissions();
    }

    /**
     * Throws if the menu is requested before onCreate created the controller.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MainMenuController controller = toolbarManager;
        if (controller != null) {
            return MainMenuController.populateMenu(controller, menu);
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
        throw null;
    }

    /**
     * Open dialogs are dismissed so they do not outlive the activity's window; the view model is
     * cleared only when finishing, so a configuration change keeps its state.
     */
    @Override
    public final void onDestroy() {
        AlertDialog existing = dialog;
        if (existing != null) {
            existing.dismiss();
        }
        AlertDialog existing2 = secondaryDialog;
        if (existing2 != null) {
            existing2.dismiss();
        }
        AlertDialog existing3 = tertiaryDialog;
        if (existing3 != null) {
            existing3.dismiss();
        }
        AlertDialog existing4 = sendTextDialog;
        if (existing4 != null) {
            existing4.dismiss();
        }
        if (isFinishing()) {
            getViewModel().clear();
        }
        super.onDestroy();
    }

    /**
     * The controller gets the first chance at the item; unhandled items fall through to the
     * default handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        MainMenuController controller = toolbarManager;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
        if (controller.handleMenuSelection(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Notifies ActivityResumeHelper on each resume, with false as its flag.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ActivityResumeHelper.onResumed(this, false);
    }

    /**
     * Always true, from the field set in the constructor.
     */
    @Override
    public final boolean usesFragmentHost() {
        return fragmentHostUsed;
    }

    /**
     * Always true, from the field set in the constructor.
     */
    @Override
    public final boolean isLiquidEnabled() {
        return liquidEnabled;
    }

    @Override
    public final boolean isStartTaskEnabled() {
        // The start task is enabled for every package except com.torlelio.superapp, which is the
        // inverse of the toolbar choice in onCreate.
        return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
    }
}
