package unnamed;

import kotlin.jvm.functions.Function0;
import unnamed.ExceptionThrowers;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwner;
import unnamed.StringUtils2;
import unnamed.StringUtils;
import com.google.android.material.snackbar.Snackbar;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.AppearanceSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.FileManagerSettingsFragment;
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment;
import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment;
import com.torlelio.superapp.features.mainhub.fragment.MainHubHomeFragment;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). The kinds of the R8-merged FragmentTaskLambda that nothing in the tree
 * builds, moved here whole (the same lines): 0 (appearance premium check), 3 (battery reminder switch), 4 (a snackbar
 * of AdPresenter), 5 (browser option read), 8 (desktop-mode card), 10 (CameraX system stop), 11 (refresh), 12 (close
 * a held resource), 14 (Device Info screen setup), 15 (flush a stream), 19 (file manager lock status), 23 (QR
 * bitmap), 25 (main hub ads), 26 (a native counter). The tree builds FragmentTaskLambda only with kinds 1, 2, 6, 7,
 * 9, 13, 16-18, 20-22, 24, 27 and 28; FragmentTaskLambda throws "moved to FragmentTaskLambdaKinds" for these.
 * Several types named here (BrowserOption, BrowserTabBinding, RefreshController, ResourceHolder, StreamHolder,
 * DeviceInfoTask, fu0, g45...) exist nowhere; a caller written later builds this class.
 */
public final class FragmentTaskLambdaKinds extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte classId;
    public final Object target;

    public FragmentTaskLambdaKinds(Object target, Continuation completion, byte classId) { super(2, completion); this.classId = classId; this.target = target; }

    public FragmentTaskLambdaKinds(Continuation continuation, ResourceHolder resourceHolder) {
        super(2, continuation);
        this.classId = (byte) 12;
        this.target = resourceHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation nestedContext) {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                return new FragmentTaskLambdaKinds((AppearanceSettingsFragment) target, nestedContext, (byte) 0);
            case 3:
                return new FragmentTaskLambdaKinds((BatteryFragment) target, nestedContext, (byte) 3);
            case 4:
                return new FragmentTaskLambdaKinds((AdPresenter) target, nestedContext, (byte) 4);
            case 5:
                return new FragmentTaskLambdaKinds((BrowserOption) target, nestedContext, (byte) 5);
            case 8:
                return new FragmentTaskLambdaKinds((BrowserTabBinding) target, nestedContext, (byte) 8);
            case 10:
                return new FragmentTaskLambdaKinds((fu0) target, nestedContext, (byte) 10);
            case 11:
                return new FragmentTaskLambdaKinds((RefreshController) target, nestedContext, (byte) 11);
            case 12:
                return new FragmentTaskLambdaKinds(nestedContext, (ResourceHolder) target);
            case 14:
                return new FragmentTaskLambdaKinds((DeviceInfoFragment) target, nestedContext, (byte) 14);
            case 15:
                return new FragmentTaskLambdaKinds((StreamHolder) target, nestedContext, (byte) 15);
            case 19:
                return new FragmentTaskLambdaKinds((FileManagerSettingsFragment) target, nestedContext, (byte) 19);
            case 23:
                return new FragmentTaskLambdaKinds((StoreLinks) target, nestedContext, (byte) 23);
            case 25:
                return new FragmentTaskLambdaKinds((MainHubHomeFragment) target, nestedContext, (byte) 25);
            case 26:
                return new FragmentTaskLambdaKinds((g45) target, nestedContext, (byte) 26);
            default:
                throw new IllegalStateException("FragmentTaskLambdaKinds kind " + this.classId);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FragmentTaskLambdaKinds) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.classId) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Returns true for one fixed package name, and otherwise follows the effects
                    // store flag.
                    return Intrinsics.areEqual(((AppearanceSettingsFragment) this.target).deviceKey, "com.aospstudio.plus") || ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
                case 3: {
                    ResultKt.throwOnFailure(result);
                    boolean reminderEnabled = ServiceLocator.getReminderSettings().isBatteryReminderShown();
                    ((BatteryFragment) this.target).setReminderChecked(reminderEnabled);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    AdPresenter presenter = (AdPresenter) this.target;
                    View anchorView = (View) presenter.secondary;
                    String message = ((Context) presenter.owner).getString(NPFog.d(2091191471));
                    Snackbar snackbar = Snackbar.make(null, anchorView, message, 0);
                    View findAnchorView = ViewUtils3.findAnchorView(anchorView);
                    if (findAnchorView != null) {
                        snackbar.setAnchorView(findAnchorView);
                    }
                    View extraAnchorView = (View) ((Function0) presenter.tertiary).invoke();
                    if (extraAnchorView != null) {
                        snackbar.setAnchorView(extraAnchorView);
                    }
                    snackbar.show();
                    snackbar.getView().bringToFront();
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    // Ordinal 0 reads the primary option and 1 the secondary. Any other ordinal
                    // calls lo8.a() and returns null instead of a Boolean.
                    int ordinal = ((BrowserOption) this.target).ordinal();
                    boolean enabled;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ExceptionThrowers.throwFailure();
                            return null;
                        }
                        enabled = ServiceLocator.getSettingsStore().isSecondaryOptionEnabled();
                    } else {
                        enabled = ServiceLocator.getSettingsStore().isPrimaryOptionEnabled();
                    }
                    return enabled;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    DesktopModeBinding desktopModeBinding = ((BrowserTabBinding) this.target).desktopModeBinding;
                    ((Switch) desktopModeBinding.switchView).setChecked(ServiceLocator.getSettingsStore().isDesktopModeEnabled());
                    ((CardView) desktopModeBinding.cardView).setVisibility(ServiceLocator.getSettingsStore().isDesktopModeAvailable() ? 0 : 8);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    fu0 cameraSystem = (fu0) this.target;
                    // The emptiness check on e and d and the state write are done under the same
                    // lock on b, so nothing can be added between the check and the write. The
                    // state changes only when both are empty.
                    synchronized (cameraSystem.b) {
                        if (cameraSystem.e.isEmpty() && cameraSystem.d.isEmpty()) {
                            cameraSystem.c = eu0.STOPPED;
                            try {
                                // The section is opened and closed at once, which marks a single
                                // point in a trace rather than a span of time.
                                Trace.beginSection("onCameraSystemStopped");
                            } finally {
                                Trace.endSection();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11:
                    ResultKt.throwOnFailure(result);
                    ((RefreshController) this.target).refresh(true);
                    return Unit.INSTANCE;
                case 12: {
                    ResultKt.throwOnFailure(result);
                    // The resource may never have been set, and in that case nothing is closed.
                    // Exceptions from close pass through rethrow.
                    CloseableResource resource = ((ResourceHolder) this.target).resource;
                    if (resource != null) {
                        resource.close();
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    return setupDeviceInfo(result);
                case 15:
                    ResultKt.throwOnFailure(result);
                    ((OutputStream) ((StreamHolder) this.target).stream).flush();
                    return Unit.INSTANCE;
                case 19: {
                    ResultKt.throwOnFailure(result);
                    // Same rule as id 13: FALSE when detached or without a context, and otherwise
                    // true only for status 0.
                    BasePreferenceFragment home = (FileManagerSettingsFragment) this.target;
                    return home.isAdded() && home.getContext() != null
                            ? Boolean.valueOf(AdPresenter.create(home.requireContext()).getAuthenticationStatus() == 0) : Boolean.FALSE;
                }
                case 23:
                    return createQrBitmap(result);
                case 25:
                    return setupMainHubAds(result);
                case 26: {
                    ResultKt.throwOnFailure(result);
                    // Returns the value after the increment, boxed as an Integer, so invoke passes
                    // it back to the caller.
                    d87 counter = (d87) (e87) ((g45) this.target).i.getValue();
                    int counterValue = counter.b.nativeIncrementAndGetCounterValue(counter.c);
                    return new Integer(counterValue);
                }
                default:
                    throw new IllegalStateException("FragmentTaskLambdaKinds kind " + this.classId);
            }
        } catch (Throwable thrown) {
            throw FragmentTaskLambdaKinds.<RuntimeException>sneaky(thrown);
        }
    }

    /**
     * Encodes the URL into a fixed 512x512 grid, which means 262,144 setPixel calls. RGB_565 has
     * no alpha channel, so each pixel is either opaque black or white.
     */
    private Object createQrBitmap(Object result) {
        ResultKt.throwOnFailure(result);
        String url = ((StoreLinks) this.target).url;
        Object bitmapResult;
        try {
            oe0 matrix = QrEncoder.encode(512, url, 512);
            Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
            bitmapResult = bitmap;
            for (int i = 0; i < 512; i++) {
                for (int i2 = 0; i2 < 512; i2++) {
                    // -16777216 is opaque black (0xFF000000) and -1 is opaque white as ARGB ints.
                    // Cells where matrix.a is true become black.
                    bitmap.setPixel(i, i2, matrix.a(i, i2) ? -16777216 : -1);
                }
            }
        } catch (Throwable th) {
            // Any failure in encoding or in bitmap allocation makes this return null instead of
            // throwing.
            bitmapResult = new Result.Failure(th);
        }
        return (Bitmap) (bitmapResult instanceof Result.Failure ? null : bitmapResult);
    }

    private Object setupMainHubAds(Object result) {
        ResultKt.throwOnFailure(result);
        MainHubHomeFragment mainHubHomeFragment = (MainHubHomeFragment) this.target;
        // Ads are attached only while the fragment is added, because the view lifecycle owner is
        // needed here.
        if (mainHubHomeFragment.isAdded()) {
            AdPresenter adHelper = mainHubHomeFragment.adHelper;
            LifecycleOwner viewLifecycleOwner = mainHubHomeFragment.getViewLifecycleOwner();
            adHelper.attach(viewLifecycleOwner, AdPlacement.MAIN_HUB_HOME);
            AdPresenter.loadAd(adHelper, new FragmentActionLambda(mainHubHomeFragment, (byte) 29), null, 6);
        }
        return Unit.INSTANCE;
    }

    private Object setupDeviceInfo(Object result) {
        ResultKt.throwOnFailure(result);
        DeviceInfoFragment fragment = (DeviceInfoFragment) this.target;
        AdPresenter adHelper = fragment.adHelper;
        // Brands are tested in this order and the first match wins. Any brand not in the list gets
        // the unknown logo.
        String brand = Build.BRAND;
        if (StringUtils2.equalsIgnoreCase(brand, "google", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_gpixel_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "samsung", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_samsung_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "tcl", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_tcl_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "motorola", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_motorola_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "lenovo", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_lenovo_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "huawei", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_huawei_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "honor", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_honor_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "oneplus", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_oneplus_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "oppo", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_oppo_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "vivo", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_vivo_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "realme", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_realme_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "xiaomi", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_xiaomi_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "redmi", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_redmi_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "poco", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_poco_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "sony", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_xperia_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "sharp", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_sharp_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "tecno", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_tecno_logo, fragment.binding.brandLogo);
        } else {
            ViewUtils.loadImage(fragment, R.drawable.brand_unknown_logo, fragment.binding.brandLogo);
        }
        // Pick the chipset logo from the SoC details (API 31+) or the hardware and board names
        if (Build.VERSION.SDK_INT >= 31) {
            boolean snapdragon = StringUtils.contains(Build.SOC_MODEL, "SM", true) | StringUtils2.equalsIgnoreCase(Build.SOC_MANUFACTURER, "qualcomm", true);
            String hardware = Build.HARDWARE;
            if (snapdragon | StringUtils.contains(hardware, "qcom", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_snapdragon_logo, fragment.binding.cpuLogo);
            } else if (StringUtils.contains(Build.SOC_MODEL, "MT", true) | StringUtils2.equalsIgnoreCase(Build.SOC_MANUFACTURER, "mediatek", true) | StringUtils.contains(hardware, "MT", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_mediatek_logo, fragment.binding.cpuLogo);
            } else {
                boolean exynosModel = StringUtils.contains(Build.SOC_MODEL, "exynos", true);
                boolean exynos = StringUtils2.equalsIgnoreCase(Build.SOC_MANUFACTURER, "samsung", true) | exynosModel | StringUtils.contains(hardware, "exynos", true);
                boolean exynosBoard = exynos | StringUtils.contains(Build.BOARD, "exynos", true);
                if (exynosBoard) {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_exynos_logo, fragment.binding.cpuLogo);
                } else {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_cortex_logo, fragment.binding.cpuLogo);
                }
            }
        } else {
            String hardware = Build.HARDWARE;
            if (StringUtils.contains(hardware, "qcom", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_snapdragon_logo, fragment.binding.cpuLogo);
            } else if (StringUtils.contains(hardware, "MT", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_mediatek_logo, fragment.binding.cpuLogo);
            } else {
                boolean exynos = StringUtils.contains(hardware, "exynos", true) | StringUtils.contains(Build.BOARD, "exynos", true);
                if (exynos) {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_exynos_logo, fragment.binding.cpuLogo);
                } else {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_cortex_logo, fragment.binding.cpuLogo);
                }
            }
        }
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191569)), ": ", Build.MODEL, fragment.binding.modelText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191972)), ": ", Build.MANUFACTURER, fragment.binding.manufacturerText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191440)), ": ", brand, fragment.binding.brandText);
        fragment.binding.productText.setText(fragment.getString(NPFog.d(2091190368)) + ": " + Build.PRODUCT);
        DecimalFormat format = new DecimalFormat("#.#");
        // CEILING with "#.#" always rounds up to one decimal and drops a trailing ".0". So 6.51
        // becomes "6.6", 59.94 becomes "60" and 120.0 becomes "120". The screen size and the
        // refresh rate are both formatted this way.
        format.setRoundingMode(RoundingMode.CEILING);
        lv8.a.getClass();
        mv8 metricsCalculator = kv8.b;
        FragmentActivity activity = fragment.requireActivity();
        Rect bounds = metricsCalculator.a(activity).a();
        int width = bounds.width();
        int height = bounds.height();
        fragment.binding.resolutionText.setText(fragment.getString(NPFog.d(2091191560)) + ": " + width + "x" + height);
        Object displayResult;
        // Activity.getDisplay only exists from API 30. On older devices the call throws, and it is
        // caught here so the lookup can fall back to display 0 from DisplayManager.
        try {
            displayResult = fragment.requireActivity().getDisplay();
        } catch (Throwable e) {
            displayResult = new Result.Failure(e);
        }
        Display display = (Display) (displayResult instanceof Result.Failure ? null : displayResult);
        if (display == null) {
            DisplayManager displayManager = fragment.requireContext().getSystemService(DisplayManager.class);
            if (displayManager != null) {
                display = displayManager.getDisplay(0);
            } else {
                display = null;
            }
        }
        Display.Mode mode = display != null ? display.getMode() : null;
        int physicalWidth = mode != null ? mode.getPhysicalWidth() : 0;
        int physicalHeight = mode != null ? mode.getPhysicalHeight() : 0;
        float xdpi = fragment.requireContext().getResources().getDisplayMetrics().xdpi;
        float ydpi = fragment.requireContext().getResources().getDisplayMetrics().ydpi;
        // Diagonal in inches from the physical resolution and density
        String screenSize = format.format(Float.valueOf((float) Math.sqrt((float) Math.pow(physicalWidth / xdpi, 2.0)
                + (float) Math.pow(physicalHeight / ydpi, 2.0))));
        fragment.binding.screenSizeText.setText(fragment.getString(NPFog.d(2091191561)) + ": " + screenSize + " inch");
        int densityDpi = fragment.requireContext().getResources().getDisplayMetrics().densityDpi;
        fragment.binding.densityText.setText(fragment.getString(NPFog.d(2091191562)) + ": " + densityDpi + " dpi");
        Context context = fragment.requireActivity();
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        Display defaultDisplay = displayManager != null ? displayManager.getDisplay(0) : null;
        fragment.binding.refreshRateText.setText(fragment.getString(NPFog.d(2091191563)) + ": "
                + format.format(defaultDisplay != null ? Float.valueOf(defaultDisplay.getRefreshRate()) : null)
                + " Hz");
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191798)), ": ", defaultDisplay != null ? defaultDisplay.getName() : null,
                fragment.binding.displayNameText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091192257)), ": ", Build.VERSION.RELEASE, fragment.binding.androidVersionText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091192256)), ": ", Build.ID, fragment.binding.buildIdText);
        fragment.binding.sdkText.setText(fragment.getString(NPFog.d(2091190324)) + ": " + Build.VERSION.SDK_INT);
        fragment.binding.securityPatchText.setVisibility(0);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091190329)), ": ", Build.VERSION.SECURITY_PATCH, fragment.binding.securityPatchText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191851)), ": ", Build.FINGERPRINT, fragment.binding.fingerprintText);
        // Any failure in the package lookup, including the package not being installed, shows "Not
        // Found" instead of a version.
        try {
            String versionName = fragment.requireActivity().getPackageManager()
                    .getPackageInfo("com.google.android.gms", 0).versionName;
            fragment.binding.gmsVersionText.setText(fragment.getString(R.string.gms_version_txt) + ": " + versionName);
        } catch (Exception e) {
            fragment.binding.gmsVersionText.setText(fragment.getString(R.string.gms_version_txt) + ": Not Found");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The SoC model only exists from API 31, so below that level its row is hidden.
        if (sdkInt >= 31) {
            fragment.binding.socModelText.setVisibility(0);
            ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091190783)), ": ", Build.SOC_MODEL, fragment.binding.socModelText);
        } else {
            fragment.binding.socModelText.setVisibility(8);
        }
        String hardware = Build.HARDWARE;
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191815)), ": ", hardware, fragment.binding.hardwareText);
        android.widget.TextView abiText = fragment.binding.abiText;
        String abiLabel = fragment.getString(NPFog.d(2091190893));
        String abis = Arrays.toString(Build.SUPPORTED_ABIS);
        abiText.setText(abiLabel + ": " + abis);
        // When the hardware name matches either value, a coroutine fills in the GPU row later.
        // Otherwise the row shows a fixed string.
        if (!StringUtils2.equalsIgnoreCase(hardware, "qcom", true) && !StringUtils2.equalsIgnoreCase(hardware, "mali", true)) {
            ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191611)), ": ", fragment.getString(NPFog.d(2091191608)), fragment.binding.gpuText);
        } else {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new DeviceInfoTask(fragment, null, (byte) 2), 3);
        }
        Context activityContext = fragment.requireActivity();
        Object uiModeService = activityContext.getSystemService("uimode");
        // Battery, operator and Wi-Fi details are skipped on television devices
        if (((UiModeManager) uiModeService).getCurrentModeType() != 4) {
            // Registering a null receiver only returns the last sticky battery broadcast and
            // leaves nothing registered. A null intent means no broadcast is available, and then
            // placeholder values are shown.
            Intent batteryIntent = fragment.requireContext()
                    .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (batteryIntent == null) {
                fragment.binding.batteryLevelText.setText(fragment.getString(R.string.battery_level_txt) + ": --");
                ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                        fragment.getString(R.string.batteryUnkown), fragment.binding.batteryHealthText);
                ViewUtils.setJoinedText(fragment.getString(R.string.battery_tech_txt), ": ", fragment.getString(R.string.batteryUnkown),
                        fragment.binding.batteryTechText);
                fragment.binding.batteryVoltageText.setText(fragment.getString(R.string.battery_voltage_txt) + ": 0 mV");
            } else {
                int level = batteryIntent.getIntExtra("level", -1);
                int scale = batteryIntent.getIntExtra("scale", -1);
                // Example: level 45 with scale 100 gives 45, and level 3 with scale 4 gives 75. A
                // missing level or a scale of 0 or less gives 0, which avoids dividing by zero.
                int percent = level >= 0 && scale > 0 ? (int) ((float) level / scale * 100.0F) : 0;
                fragment.binding.batteryLevelText.setText(fragment.getString(R.string.battery_level_txt) + ": " + percent + "%");
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new DeviceInfoTask(fragment, null, (byte) 1), 3);
                // Health codes follow the BatteryManager constants, and 1 is shown as unknown. A
                // missing extra, or any code outside 1 to 6, leaves the health text as it was.
                switch (batteryIntent.getIntExtra("health", 0)) {
                    case 1:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(R.string.batteryUnkown), fragment.binding.batteryHealthText);
                        break;
                    case 2:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191491)), fragment.binding.batteryHealthText);
                        break;
                    case 3:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191488)), fragment.binding.batteryHealthText);
                        break;
                    case 4:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191493)), fragment.binding.batteryHealthText);
                        break;
                    case 5:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191489)), fragment.binding.batteryHealthText);
                        break;
                    case 6:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191490)), fragment.binding.batteryHealthText);
                        break;
                    default:
                        break;
                }
                BaseBundle extras = batteryIntent.getExtras();
                String technology = extras != null ? extras.getString("technology") : null;
                ViewUtils.setJoinedText(fragment.getString(R.string.battery_tech_txt), ": ",
                        extras == null
                        ? LabelFormat.combine(fragment.getString(R.string.battery_tech_txt),
                        fragment.getString(R.string.batteryUnkown)) : technology, fragment.binding.batteryTechText);
                int voltage = extras != null ? extras.getInt("voltage", 0) : 0;
                fragment.binding.batteryVoltageText.setText(fragment.getString(R.string.battery_voltage_txt) + ": " + voltage + " mV");
            }
            Object phoneService = fragment.requireActivity().getSystemService("phone");
            String networkOperatorName = ((TelephonyManager) phoneService).getNetworkOperatorName();
            fragment.binding.operatorText.setText(fragment.getString(NPFog.d(2091191946)) + ": " + networkOperatorName);
            Object wifiService = fragment.requireActivity().getApplicationContext().getSystemService("wifi");
            WifiManager wifiManager = (WifiManager) wifiService;
            WifiInfo wifiInfo;
            // From API 31 the Wi-Fi details come from the active network's transport info, and
            // only when that network uses transport 1, which is Wi-Fi. On older APIs they come
            // from WifiManager.
            if (sdkInt >= 31) {
                Object connectivityService = fragment.requireContext().getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                TransportInfo transportInfo = networkCapabilities != null ? networkCapabilities.getTransportInfo() : null;
                if (networkCapabilities != null && networkCapabilities.hasTransport(1)
                        && transportInfo instanceof WifiInfo) {
                    wifiInfo = (WifiInfo) transportInfo;
                } else {
                    wifiInfo = null;
                }
            } else {
                wifiInfo = wifiManager.getConnectionInfo();
            }
            String macAddress;
            // The hardware address is only read below API 29. From then on it stays null, so the
            // row is always hidden.
            if (sdkInt < 29 && wifiInfo != null) {
                macAddress = wifiInfo.getMacAddress();
            } else {
                macAddress = null;
            }
            // 02:00:00:00:00:00 is the placeholder returned when the real address is hidden
            if (macAddress == null || StringUtils.isBlank(macAddress) || macAddress.equals("02:00:00:00:00:00")) {
                macAddress = "Not Available";
            }
            // "Not Available" is used as a marker here. Any blank, missing or placeholder address
            // hides the row instead of showing that text.
            if (macAddress.equals("Not Available")) {
                fragment.binding.macAddressText.setVisibility(8);
            } else {
                fragment.binding.macAddressText.setVisibility(0);
                ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191992)), ": ", macAddress, fragment.binding.macAddressText);
            }
        }
        // This task and the ad setup start after all the direct fields are filled, and they also
        // run on television devices.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new DeviceInfoTask(fragment, null, (byte) 0), 3);
        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
        adHelper.attach(viewLifecycleOwner2, AdPlacement.DEVICE_CARE_DEVICE_INFO);
        AdPresenter.loadAd(adHelper, new DeviceInfoAdCallback(fragment, (byte) 0), new DeviceInfoAdCallback(fragment, (byte) 1), 4);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
