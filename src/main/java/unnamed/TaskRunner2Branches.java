package unnamed;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import kotlin.collections.EmptyList;
import unnamed.StringUtils2;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import androidx.activity.ComponentActivity;
import androidx.biometric.internal.ui.FingerprintDialogActivity;
import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.impl.WorkDatabase;
import com.torlelio.nextui.elements.RangeSlider;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.superapp.app.settings.fragment.BrowserSettingsFragment;
import com.torlelio.superapp.features.barcodescanner.fragment.BarcodeScannerHomeFragment;
import com.torlelio.superapp.features.gamebooster.GameLauncherActivity;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.mainhub.fragment.MainHubHomeFragment;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.quicksearch.browser.download.data.DownloadDatabase_Impl;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import np.NPFog;

/**
 * The kinds R8 merged into TaskRunner2 that no code in the tree builds (2-16, 18, 19, 21-23, 25, 26 and the
 * default: camera quirk lists, WorkManager and Room internals, biometric, OkHttp/HTTP2, browser tab and main hub
 * pieces), moved here out of TaskRunner2 whole. TaskRunner2 keeps the kinds the tree builds (0, 1, 17, 20, 24, 27,
 * 28) and throws for these. Not in compile-list.txt: it stays out of the build; a caller written later builds
 * TaskRunner2Branches.
 */
public final class TaskRunner2Branches implements Function0 {
    public final byte id;
    public final Object target;

    public TaskRunner2Branches(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int state;
        switch (this.id) {
            case 2:
                AudioEffectsViewModel audioEffectsViewModel = (AudioEffectsViewModel) this.target;
                int i = AudioEffectsViewModel.CLASS_INIT;
                audioEffectsViewModel.computeSpatializerState();
                return Unit.INSTANCE;
            case 3:
                ((ViewGroup) this.target).setVisibility(8);
                return Unit.INSTANCE;
            case 4:
                Fragment scannerFragment = (BarcodeScannerHomeFragment) this.target;
                // The fragment may already be detached, and a detached fragment's getActivity can
                // be null. Both checks guard finish().
                if (scannerFragment.isAdded()) {
                    Activity activity2 = scannerFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Fragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
                View view = browserSettingsFragment.getView();
                // getView is null before the view is created or after it is destroyed, so nothing
                // is posted then. Posting defers the task until after the view's current message
                // has been handled.
                if (view != null) {
                    view.post(new DeferredTask(browserSettingsFragment, view, (byte) 6));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 6:
                BrowserHolder browserHolder = (BrowserHolder) ((ValueHolder4) this.target).value;
                if (browserHolder != null) {
                    browserHolder.dispose();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 7:
                Dependencies dependencies = (Dependencies) this.target;
                Object obj = dependencies.historyOwner;
                // Returns the activity only when historyOwner is a BrowserTabFragment. Any other
                // owner, or a fragment with no activity, gives null, and callers must handle that.
                Fragment browserTabFragment = obj instanceof BrowserTabFragment ? (BrowserTabFragment) obj : null;
                if (browserTabFragment != null) {
                    return browserTabFragment.getActivity();
                }
                return null;
            case 8:
                CamcorderProfileResolutionQuirk camcorderProfileResolutionQuirk = (CamcorderProfileResolutionQuirk) this.target;
                Size[] sizes = camcorderProfileResolutionQuirk.a.getOutputSizes(34);
                // A null array from getOutputSizes falls back to zd2.a instead of being passed to
                // Arrays.asList.
                List asList = sizes != null ? Arrays.asList(sizes) : EmptyList.INSTANCE;
                // Priority 3 is Log.DEBUG. The list is returned whether or not that level is
                // loggable.
                if (LogLevel2.isLoggable(3, "CXCP")) {
                    asList.toString();
                }
                return asList;
            case 9:
                return (Snapshot) ((StateHolder2) this.target).snapshotRef.get();
            case 10:
                // Collects the camera quirks that apply to this device
                QuirkInput quirkInput = (QuirkInput) this.target;
                ob6 quirkSettings = ob6.c;
                quirkSettings.getClass();
                QuirkSettingsSnapshot quirkSettingsSnapshot;
                try {
                    // Reads the current quirk settings value. If it is a PendingMarker, the value
                    // comes from a Completables instead of an immediate future. get() blocks the
                    // calling thread until a value is there.
                    Object obj2 = ((AtomicReference) quirkSettings.a.d).get();
                    quirkSettingsSnapshot = (QuirkSettingsSnapshot) ((obj2 instanceof PendingMarker ? new Completables(null, (byte) 1) : Futures.immediateFuture(obj2)).get());
                } catch (ExecutionException | InterruptedException e) {
                    // An interrupt or a failed future while waiting ends up here. The return below
                    // is reached only if the helper returns normally.
                    ExceptionThrowers.throwAssertionError("Unexpected error in QuirkSettings StateObservable", e);
                    return null;
                }
                quirkSettingsSnapshot.getClass();
                // Quirks are appended in the order of the checks below, and the ComponentList
                // keeps that order. Moving a check changes the order of the list.
                ArrayList arrayList3 = new ArrayList();
                xw0 cameraInfo = quirkInput.cameraInfo;
                // Without camera info no quirk is checked. The branch after this block logs at
                // error priority and returns an empty list.
                if (cameraInfo != null) {
                    xw0.Uo.getClass();
                    boolean isLegacyDevice = CameraUtil.isLegacyDevice(cameraInfo);
                    // Each isEnabled call takes the quirk class and what this code detected for
                    // the device. Only quirks for which it returns true are added.
                    if (quirkSettingsSnapshot.isEnabled(AeFpsRangeLegacyQuirk.class, isLegacyDevice)) {
                        arrayList3.add(new AeFpsRangeLegacyQuirk(cameraInfo));
                    }
                    String MANUFACTURER = Build.MANUFACTURER;
                    MANUFACTURER.getClass();
                    boolean afRegionFlip = false;
                    // Needs the manufacturer or the brand to match, ignoring case, and an SDK
                    // below 33. It then applies only to a lens whose LENS_FACING is 0, the
                    // front-facing value. A null LENS_FACING counts as false.
                    if ((MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && Build.VERSION.SDK_INT < 33) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer num = (Integer) ((CharacteristicsMap) cameraInfo).get(key);
                        afRegionFlip = num != null && num.intValue() == 0;
                    }
                    if (quirkSettingsSnapshot.isEnabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                        arrayList3.add(new AfRegionFlipHorizontallyQuirk());
                    }
                    CameraUtil.isLegacyDevice(cameraInfo);
                    if (quirkSettingsSnapshot.isEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                        arrayList3.add(new AspectRatioLegacyApi21Quirk());
                    }
                    boolean isLegacyDevice2 = CameraUtil.isLegacyDevice(cameraInfo);
                    if (quirkSettingsSnapshot.isEnabled(CamcorderProfileResolutionQuirk.class, isLegacyDevice2)) {
                        CameraProfiles cameraProfiles = quirkInput.profiles;
                        arrayList3.add(new CamcorderProfileResolutionQuirk(cameraProfiles));
                    }
                    List list = CameraNoResponseWhenEnablingFlashQuirk.a;
                    String MODEL = Build.MODEL;
                    MODEL.getClass();
                    // Locale.ROOT keeps the case mapping independent of the user's locale, so the
                    // model string converts the same on every device. Entries in this list must be
                    // upper-case or they never match.
                    String upperCase = MODEL.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    boolean cameraNoResponse = false;
                    if (list.contains(upperCase)) {
                        CameraCharacteristics.Key<Integer> key2 = CameraCharacteristics.LENS_FACING;
                        key2.getClass();
                        Integer num2 = (Integer) ((CharacteristicsMap) cameraInfo).get(key2);
                        cameraNoResponse = num2 != null && num2.intValue() == 1;
                    }
                    if (quirkSettingsSnapshot.isEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, cameraNoResponse)) {
                        arrayList3.add(new CameraNoResponseWhenEnablingFlashQuirk());
                    }
                    if (quirkSettingsSnapshot.isEnabled(CaptureSessionStuckQuirk.class, false)) {
                        arrayList3.add(new CaptureSessionStuckQuirk());
                    }
                    if (quirkSettingsSnapshot.isEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                        arrayList3.add(new CloseCaptureSessionOnVideoQuirk());
                    }
                    boolean isLegacyDevice3 = CameraUtil.isLegacyDevice(cameraInfo);
                    if (quirkSettingsSnapshot.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, isLegacyDevice3)) {
                        arrayList3.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                    }
                    if (quirkSettingsSnapshot.isEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                        arrayList3.add(new FinalizeSessionOnCloseQuirk());
                    }
                    // The first list entry that passes po7.f0 alone decides the result, because of
                    // the break. Later entries are not tried even when that camera is not
                    // back-facing (LENS_FACING 1).
                    Iterator it = FlashTooSlowQuirk.a.iterator();
                    boolean flashTooSlow = false;
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        String MODEL2 = Build.MODEL;
                        MODEL2.getClass();
                        String upperCase2 = MODEL2.toUpperCase(Locale.ROOT);
                        upperCase2.getClass();
                        if (StringUtils2.startsWith(upperCase2, str, false)) {
                            CameraCharacteristics.Key<Integer> key3 = CameraCharacteristics.LENS_FACING;
                            key3.getClass();
                            Integer num3 = (Integer) ((CharacteristicsMap) cameraInfo).get(key3);
                            flashTooSlow = num3 != null && num3.intValue() == 1;
                            break;
                        }
                    }
                    if (quirkSettingsSnapshot.isEnabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                        arrayList3.add(new FlashTooSlowQuirk());
                    }
                    List list3 = ImageCaptureFailWithAutoFlashQuirk.a;
                    String MODEL3 = Build.MODEL;
                    MODEL3.getClass();
                    // This list, and the next several, are compared in lower case. Their entries
                    // must be lower-case to match.
                    String lowerCase = MODEL3.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    boolean failWithAutoFlash = false;
                    if (list3.contains(lowerCase)) {
                        CameraCharacteristics.Key<Integer> key4 = CameraCharacteristics.LENS_FACING;
                        key4.getClass();
                        Integer num4 = (Integer) ((CharacteristicsMap) cameraInfo).get(key4);
                        failWithAutoFlash = num4 != null && num4.intValue() == 0;
                    }
                    if (quirkSettingsSnapshot.isEnabled(ImageCaptureFailWithAutoFlashQuirk.class, failWithAutoFlash)) {
                        arrayList3.add(new ImageCaptureFailWithAutoFlashQuirk());
                    }
                    // A model in list b only counts for the front lens. A model in list a counts
                    // for every lens, as the OR below shows.
                    List list4 = ImageCaptureFlashNotFireQuirk.b;
                    String lowerCase2 = MODEL3.toLowerCase(Locale.ROOT);
                    lowerCase2.getClass();
                    boolean flashNotFireFront = false;
                    if (list4.contains(lowerCase2)) {
                        CameraCharacteristics.Key<Integer> key5 = CameraCharacteristics.LENS_FACING;
                        key5.getClass();
                        Integer num5 = (Integer) ((CharacteristicsMap) cameraInfo).get(key5);
                        flashNotFireFront = num5 != null && num5.intValue() == 0;
                    }
                    List list5 = ImageCaptureFlashNotFireQuirk.a;
                    String lowerCase3 = MODEL3.toLowerCase(Locale.ROOT);
                    lowerCase3.getClass();
                    boolean contains2 = list5.contains(lowerCase3);
                    boolean flashNotFire = flashNotFireFront || contains2;
                    if (quirkSettingsSnapshot.isEnabled(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
                        arrayList3.add(new ImageCaptureFlashNotFireQuirk());
                    }
                    List list6 = ImageCaptureWashedOutImageQuirk.a;
                    String upperCase3 = MODEL3.toUpperCase(Locale.ROOT);
                    upperCase3.getClass();
                    boolean washedOutImage = false;
                    if (list6.contains(upperCase3)) {
                        CameraCharacteristics.Key<Integer> key6 = CameraCharacteristics.LENS_FACING;
                        key6.getClass();
                        Integer num6 = (Integer) ((CharacteristicsMap) cameraInfo).get(key6);
                        washedOutImage = num6 != null && num6.intValue() == 1;
                    }
                    if (quirkSettingsSnapshot.isEnabled(ImageCaptureWashedOutImageQuirk.class, washedOutImage)) {
                        arrayList3.add(new ImageCaptureWashedOutImageQuirk());
                    }
                    List list7 = ImageCaptureWithFlashUnderexposureQuirk.a;
                    String lowerCase4 = MODEL3.toLowerCase(Locale.ROOT);
                    lowerCase4.getClass();
                    boolean flashUnderexposure = false;
                    if (list7.contains(lowerCase4)) {
                        CameraCharacteristics.Key<Integer> key7 = CameraCharacteristics.LENS_FACING;
                        key7.getClass();
                        Integer num7 = (Integer) ((CharacteristicsMap) cameraInfo).get(key7);
                        flashUnderexposure = num7 != null && num7.intValue() == 1;
                    }
                    if (quirkSettingsSnapshot.isEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                        arrayList3.add(new ImageCaptureWithFlashUnderexposureQuirk());
                    }
                    List list8 = JpegHalCorruptImageQuirk.a;
                    // Matched on Build.DEVICE, not Build.MODEL, so the list holds device names.
                    String DEVICE = Build.DEVICE;
                    DEVICE.getClass();
                    String lowerCase5 = DEVICE.toLowerCase(Locale.ROOT);
                    lowerCase5.getClass();
                    if (quirkSettingsSnapshot.isEnabled(JpegHalCorruptImageQuirk.class, list8.contains(lowerCase5))) {
                        arrayList3.add(new JpegHalCorruptImageQuirk());
                    }
                    // A single shared instance is added rather than a new object per call.
                    JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.a;
                    Set set = JpegCaptureDownsizingQuirk.b;
                    String lowerCase6 = MODEL3.toLowerCase(Locale.ROOT);
                    lowerCase6.getClass();
                    boolean jpegDownsizing = false;
                    if (set.contains(lowerCase6)) {
                        CameraCharacteristics.Key<Integer> key8 = CameraCharacteristics.LENS_FACING;
                        key8.getClass();
                        Integer num8 = (Integer) ((CharacteristicsMap) cameraInfo).get(key8);
                        jpegDownsizing = num8 != null && num8.intValue() == 0;
                    }
                    if (quirkSettingsSnapshot.isEnabled(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                        arrayList3.add(jpegCaptureDownsizingQuirk);
                    }
                    xw0.Uo.getClass();
                    boolean isLegacyDevice4 = CameraUtil.isLegacyDevice(cameraInfo);
                    if (quirkSettingsSnapshot.isEnabled(PreviewOrientationIncorrectQuirk.class, isLegacyDevice4)) {
                        arrayList3.add(new PreviewOrientationIncorrectQuirk());
                    }
                    if (quirkSettingsSnapshot.isEnabled(TextureViewIsClosedQuirk.class, false)) {
                        arrayList3.add(new TextureViewIsClosedQuirk());
                    }
                    // Exact upper-case equality, not the po7.f0 match used above. The first equal
                    // entry decides, for the front lens only.
                    ArrayList arrayList4 = TorchFlashRequiredFor3aUpdateQuirk.a;
                    int size = arrayList4.size();
                    int index = 0;
                    boolean torchFlashRequired = false;
                    while (index < size) {
                        String str2 = (String) arrayList4.get(index);
                        index++;
                        String MODEL4 = Build.MODEL;
                        MODEL4.getClass();
                        String upperCase4 = MODEL4.toUpperCase(Locale.ROOT);
                        upperCase4.getClass();
                        if (upperCase4.equals(str2)) {
                            CameraCharacteristics.Key<Integer> key9 = CameraCharacteristics.LENS_FACING;
                            key9.getClass();
                            Integer num9 = (Integer) ((CharacteristicsMap) cameraInfo).get(key9);
                            torchFlashRequired = num9 != null && num9.intValue() == 0;
                            break;
                        }
                    }
                    if (quirkSettingsSnapshot.isEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
                        arrayList3.add(new TorchFlashRequiredFor3aUpdateQuirk());
                    }
                    String MANUFACTURER2 = Build.MANUFACTURER;
                    MANUFACTURER2.getClass();
                    // Each pair needs the manufacturer or the brand, plus the model, with every
                    // comparison ignoring case. The case of the model literals therefore does not
                    // matter.
                    boolean yuvPixelShift = ((MANUFACTURER2.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "MotoG3".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi")) && "Mi A1".equalsIgnoreCase(Build.MODEL));
                    if (quirkSettingsSnapshot.isEnabled(YuvImageOnePixelShiftQuirk.class, yuvPixelShift)) {
                        arrayList3.add(new YuvImageOnePixelShiftQuirk());
                    }
                    boolean previewStretch = ((MANUFACTURER2.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo")) && "A37F".equalsIgnoreCase(Build.MODEL))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                    if (quirkSettingsSnapshot.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                        arrayList3.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                    }
                    // Applies to every model of this manufacturer or brand, with no model or lens
                    // check.
                    boolean previewDelay = MANUFACTURER2.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                    if (quirkSettingsSnapshot.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                        arrayList3.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                    }
                    // Both conditions must hold: a matching manufacturer or brand, and a legacy
                    // camera device.
                    boolean quickSuccessiveFails = (MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && CameraUtil.isLegacyDevice(cameraInfo);
                    if (quirkSettingsSnapshot.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveFails)) {
                        arrayList3.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                    }
                    String MODEL9 = Build.MODEL;
                    // The model check here applies only when SDK_INT is exactly 29.
                    boolean failedWhenVideoBound = aib.a() || aib.b() || aib.d() || aib.c()
                            || ("pixel 4 xl".equalsIgnoreCase(MODEL9) && Build.VERSION.SDK_INT == 29)
                            || ((MANUFACTURER2.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "moto e13".equalsIgnoreCase(MODEL9))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE)))
                            || ((MANUFACTURER2.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && StringUtils2.startsWith(MODEL9, "SM-A536", false))
                            || DeviceQuirks2.isLegacyHardware();
                    if (quirkSettingsSnapshot.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failedWhenVideoBound)) {
                        arrayList3.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                    }
                    boolean temporalNoise = false;
                    // Exact model match, ignoring case, and only for the front lens.
                    if ("Pixel 8".equalsIgnoreCase(MODEL9)) {
                        CameraCharacteristics.Key<Integer> key10 = CameraCharacteristics.LENS_FACING;
                        key10.getClass();
                        Integer num10 = (Integer) ((CharacteristicsMap) cameraInfo).get(key10);
                        temporalNoise = num10 != null && num10.intValue() == 0;
                    }
                    if (quirkSettingsSnapshot.isEnabled(TemporalNoiseQuirk.class, temporalNoise)) {
                        arrayList3.add(new TemporalNoiseQuirk());
                    }
                    Set set2 = ImageCaptureFailedForVideoSnapshotQuirk.a;
                    MODEL9.getClass();
                    String lowerCase7 = MODEL9.toLowerCase(Locale.ROOT);
                    lowerCase7.getClass();
                    boolean failedForVideoSnapshot = set2.contains(lowerCase7) || DeviceQuirks2.isLegacyHardware()
                            || ((MANUFACTURER2.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "FIG-LX1".equalsIgnoreCase(MODEL9));
                    if (quirkSettingsSnapshot.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, failedForVideoSnapshot)) {
                        arrayList3.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                    }
                    if (quirkSettingsSnapshot.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, SdkQuirks.isSdkAffected())) {
                        arrayList3.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                    }
                    Iterable list9 = (Iterable) UltraWideFlashCaptureUnderexposureQuirk.a;
                    boolean ultraWideUnderexposure = false;
                    // An empty Collection skips the loop. An Iterable that is not a Collection is
                    // always iterated. As above, the first matching entry decides, through the
                    // break.
                    if (!(list9 instanceof Collection) || !((Collection) list9).isEmpty()) {
                        Iterator it3 = list9.iterator();
                        while (it3.hasNext()) {
                            String str3 = (String) it3.next();
                            String MODEL11 = Build.MODEL;
                            MODEL11.getClass();
                            String lowerCase8 = MODEL11.toLowerCase(Locale.ROOT);
                            lowerCase8.getClass();
                            if (StringUtils2.startsWith(lowerCase8, str3, false)) {
                                CameraCharacteristics.Key<Integer> key11 = CameraCharacteristics.LENS_FACING;
                                key11.getClass();
                                Integer num11 = (Integer) ((CharacteristicsMap) cameraInfo).get(key11);
                                ultraWideUnderexposure = num11 != null && num11.intValue() == 1;
                                break;
                            }
                        }
                    }
                    if (quirkSettingsSnapshot.isEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                        arrayList3.add(new UltraWideFlashCaptureUnderexposureQuirk());
                    }
                    // The list is wrapped and passed to describeNames before it is returned.
                    ComponentList componentList = new ComponentList(arrayList3);
                    ComponentList.describeNames(componentList);
                    return componentList;
                }
                // Priority 6 is Log.ERROR. The error is written only when that level is loggable
                // for the "CXCP" tag.
                if (LogLevel2.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                }
                return new ComponentList(arrayList3);
            case 11:
                WorkerInput workerInput = (WorkerInput) this.target;
                WorkDatabase workDatabase = workerInput.database;
                workDatabase.getClass();
                // The task is built from the same database and input and handed to workDatabase.o
                // before rv6.b runs with the request and work specs.
                DeferredTask deferredTask = new DeferredTask(workDatabase, workerInput, (byte) 14);
                workDatabase.o(new Callback4(deferredTask, (byte) 8));
                rv6.b(workerInput.request, workDatabase, workerInput.workSpecs);
                return Unit.INSTANCE;
            case 12:
                return (FetchOwner) ((FlowProvider) this.target).provider.get();
            case 13:
                return (FlowProvider) ((FlowHolder2) this.target).holder.get();
            case 14:
                return ((Iterable) this.target).iterator();
            case 15:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return Unit.INSTANCE;
            case 16:
                return ((jo) this.target).f(":memory:");
            case 18:
                Context context = ((CacheSource) this.target).context;
                // With no context this branch returns null.
                if (context != null) {
                    // The application context is used for the store, so no activity is held by it.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    return new IntelligenceStore((androidx.datastore.core.DataStore) PreferenceDelegate.storeDelegate.getValue(applicationContext, PreferenceDelegate.properties[0]), "torlelio_intelligence_profiles");
                }
                return null;
            case 19:
                ComponentActivity fingerprintDialogActivity = (FingerprintDialogActivity) this.target;
                int i2 = FingerprintDialogActivity.D;
                return fingerprintDialogActivity.getDefaultViewModelProviderFactory();
            case 21:
                Context activity = (Activity) ((ActivityHolder) this.target).primary;
                Context applicationContext2 = activity.getApplicationContext();
                // Falls back to the activity itself if it has no application context.
                Context resourceContext = applicationContext2 != null ? applicationContext2 : activity;
                return new ResourceFactory(new ResourceProvider(resourceContext));
            case 22:
                SliderPanel sliderPanel = (SliderPanel) this.target;
                // Clears animating together with hiding the indicator, so the panel no longer
                // reports an animation in progress.
                sliderPanel.indicator.setVisibility(8);
                sliderPanel.animating = false;
                return Unit.INSTANCE;
            case 23:
                FeatureState enabled = ((IagFeatureView) this.target).state();
                // Maps enum ordinals 0 to 4 to the same integers. The result depends on the
                // declaration order of FeatureState, so reordering or inserting constants changes
                // it. Any ordinal above 4 goes to throwFailure.
                int ordinal = enabled.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    state = 4;
                                } else {
                                    ExceptionThrowers.throwFailure();
                                    return null;
                                }
                            } else {
                                state = 3;
                            }
                        } else {
                            state = 2;
                        }
                    } else {
                        state = 1;
                    }
                } else {
                    state = 0;
                }
                return Integer.valueOf(state);
            case 25:
                PickerDialogFragment pickerDialogFragment = (PickerDialogFragment) this.target;
                BrowserTabFragment browserTabFragment2 = pickerDialogFragment.backHandler;
                if (browserTabFragment2 != null) {
                    ImagePickerHelper imagePickerHelper = browserTabFragment2.imagePickerHelper;
                    // Nothing is launched when the tab fragment or its helper is missing, or when
                    // the helper is destroyed. The dialog is still dismissed below.
                    if (imagePickerHelper != null && !imagePickerHelper.destroyed) {
                        IntentResolver intentResolver = imagePickerHelper.intentResolver;
                        WebViewActionRunner webViewActionRunner2 = intentResolver.callback;
                        ActivityResultLauncher stringArrayConverter = intentResolver.launcher;
                        try {
                            boolean photoPickerAvailable = false;
                            // The system photo picker is tried only on SDK 33 or later, and only
                            // when some activity resolves the PICK_IMAGES action.
                            if (Build.VERSION.SDK_INT >= 33) {
                                photoPickerAvailable = intentResolver.canHandle(new Intent("android.provider.action.PICK_IMAGES"));
                            }
                            if (photoPickerAvailable) {
                                intentResolver.pickerLauncher.launch(MediaPickerRequest.build(), null);
                            } else if (intentResolver.canHandle(IntentResolver.documentIntent())) {
                                stringArrayConverter.launch(IntentResolver.documentIntent(), null);
                            } else if (intentResolver.canHandle(IntentResolver.contentIntent())) {
                                stringArrayConverter.launch(IntentResolver.contentIntent(), null);
                            } else {
                                webViewActionRunner2.invoke();
                            }
                        } catch (ActivityNotFoundException ignored) {
                            webViewActionRunner2.invoke();
                        }
                    }
                }
                // Runs on every path that gets this far, whether or not a picker was launched.
                pickerDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 26:
                nl3 connection = (nl3) this.target;
                connection.getClass();
                try {
                    connection.w.s(2, false, 0);
                } catch (IOException e2) {
                    sg2 errorCode = sg2.PROTOCOL_ERROR;
                    connection.d(errorCode, errorCode, e2);
                }
                return Unit.INSTANCE;
            default:
                MainHubHomeFragment mainHubHomeFragment = (MainHubHomeFragment) this.target;
                GridLayoutManager gridLayoutManager = mainHubHomeFragment.gridLayoutManager;
                if (gridLayoutManager != null) {
                    AppsAdapter appsAdapter = mainHubHomeFragment.appsAdapter;
                    if (appsAdapter != null) {
                        // The item limit is twice gridLayoutManager.F. For example, F = 4 gives a
                        // limit of 8.
                        int i5 = gridLayoutManager.getSpanCount() * 2;
                        mainHubHomeFragment.loadingPending = true;
                        appsAdapter.limitEnabled = true;
                        appsAdapter.itemLimit = i5;
                        appsAdapter.refresh();
                        return Unit.INSTANCE;
                    }
                }
                // With no layout manager or adapter yet, only the pending flag is set and the
                // limit is not applied.
                mainHubHomeFragment.loadingPending = true;
                return Unit.INSTANCE;
        }
    }
}
