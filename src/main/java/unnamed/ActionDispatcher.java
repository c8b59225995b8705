/*
 * Implements a Kotlin Function1 as a bound function reference whose single invoke method branches
 * on a stored kind byte to run one action on the receiver given at construction. The dedicated
 * constructors pair a receiver with its kind: 9 for DeviceCareActivity and 16 for
 * FileManagerActivity (both take biometric results), 11 to 15 for DownloadsActivity (download list
 * actions), and 21 for a failure handler. Every other kind comes only through the general
 * constructor. Most branches cast the argument, act on the receiver and return Unit, while kinds
 * 25 and 28 return the value of IntelligenceManager.canExecute. Branches 22 to 24 save a control's
 * current look when it enters liquid glass style and restore it when it leaves, and flags on each
 * receiver stop repeated calls from overwriting the saved values; the static savedAnimators map
 * carries view animators between those two steps.
 */
package unnamed;

import androidx.documentfile.provider.DocumentFile;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.biometric.BiometricPrompt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RelativeCornerSize;
import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.AppBarLayout;
import com.torlelio.nextui.elements.RangeSlider;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.features.burninfixer.BurnInFixerActivity;
import com.torlelio.superapp.features.devicecare.DeviceCareActivity;
import com.torlelio.superapp.features.filemanager.FileManagerActivity;
import com.torlelio.superapp.features.mainhub.MainActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

import np.NPFog;

/**
 * Extending FunctionReferenceImpl means the receiver, owner class, name and signature passed to
 * super describe the bound member, and invoke reads the receiver field stored there.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
    // Selects which bound function invoke() dispatches to.
    public final byte kind;

    // State list animators saved while a view is in glass style, keyed by the view.
    private static final WeakHashMap<View, StateListAnimator> savedAnimators = new WeakHashMap<>();

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl and keeps the kind as given.
     * invoke casts the receiver to the type its kind expects, so the caller must pair the kind
     * with a matching receiver or invoke throws ClassCastException.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Fixes arity 1 and kind 9, so invoke treats the argument as a
     * BiometricPrompt.AuthenticationResult for this activity.
     */
    public ActionDispatcher(DeviceCareActivity deviceCareActivity) {
        super(1, deviceCareActivity, DeviceCareActivity.class, "encryptAndStoreServerToken", "encryptAndStoreServerToken(Landroidx/biometric/BiometricPrompt$AuthenticationResult;)V", 0);
        this.kind = (byte) 9;
    }

    /**
     * The name and signature come from the kind: 12 to 15 describe the four dialog methods, and
     * any other value describes openDownloadedFile. The kind is stored unchanged, and only 11 to
     * 15 reach branches that cast the receiver to DownloadsActivity. For example, kind 13 is
     * described as showDeleteConfirmationDialog and handled by case 13.
     */
    public ActionDispatcher(DownloadsActivity downloadsActivity, byte kind) {
        super(1, downloadsActivity, DownloadsActivity.class,
                kind == 12 ? "showCancelConfirmationDialog" : kind == 13 ? "showDeleteConfirmationDialog" : kind == 14 ? "showMoveToLockedDialog" : kind == 15 ? "showMoveToPublicDialog" : "openDownloadedFile",
                kind == 12 ? "showCancelConfirmationDialog(Ljava/lang/String;)V" : kind == 13 ? "showDeleteConfirmationDialog(Ljava/lang/String;)V" : kind == 14 ? "showMoveToLockedDialog(Ljava/lang/String;)V" : kind == 15 ? "showMoveToPublicDialog(Ljava/lang/String;)V" : "openDownloadedFile(Lcom/torlelio/superapp/features/quicksearch/browser/download/data/DownloadItem;)V",
                0);
        this.kind = kind;
    }

    /**
     * Fixes kind 16, whose branch takes a biometric result and leaves search mode on this
     * activity.
     */
    public ActionDispatcher(FileManagerActivity fileManagerActivity) {
        super(1, fileManagerActivity, FileManagerActivity.class, "encryptAndStoreServerToken", "encryptAndStoreServerToken(Landroidx/biometric/BiometricPrompt$AuthenticationResult;)V", 0);
        this.kind = (byte) 16;
    }

    /**
     * The receiver parameter is typed Object, so a receiver that is not a FailureHandler is only
     * rejected when case 21 casts it.
     */
    public ActionDispatcher(Object failureHandler) {
        super(1, failureHandler, FailureHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.kind = (byte) 21;
    }

    /**
     * The argument's getClass calls in the branches act as null checks: a null argument throws
     * NullPointerException before any work is done. A wrong argument type throws
     * ClassCastException at the branch's cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // These kinds have no action here and fail at once with an IllegalStateException that
            // names the kind.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 10: case 19: case 20:
                throw new IllegalStateException("ActionDispatcher kind " + this.kind + ": moved to ActionDispatcherKinds");
            // Runs after a successful biometric authentication to unlock the device care screen:
            // it shows the content views and hides the locked layout.
            case 9:
                BiometricPrompt.AuthenticationResult authResult = (BiometricPrompt.AuthenticationResult) obj;
                authResult.getClass();
                DeviceCareActivity deviceCareActivity = (DeviceCareActivity) this.receiver;
                int noDestination = DeviceCareActivity.NO_DESTINATION;
                deviceCareActivity.getClass();
                // Looks up the app bar by resource id. The cast fails if that id resolves to
                // another view type.
                View findViewById = deviceCareActivity.findViewById(NPFog.d(2092633223));
                findViewById.getClass();
                com.google.android.material.appbar.AppBarLayout appBarHelper = (AppBarLayout) findViewById;
                BiometricPrompt.CryptoObject cryptoHandle = authResult.getCryptoObject();
                if (cryptoHandle != null) {
                    Cipher cipher = cryptoHandle.getCipher();
                }
                // 8192 is FLAG_SECURE, so clearing it lets the now unlocked window be captured in
                // screenshots and recents again. The value 0 in the setVisibility calls that
                // follow is VISIBLE.
                deviceCareActivity.getWindow().clearFlags(8192);
                appBarHelper.setVisibility(0);
                // binding is a late-initialized property: reading it while null throws
                // UninitializedPropertyAccessException from Intrinsics, and the following throw
                // null is never reached because that call always throws.
                MainScreenBinding mainScreenBinding = deviceCareActivity.binding;
                if (mainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) mainScreenBinding.speechRecognizer).setVisibility(0);
                MainScreenBinding mainScreenBinding2 = deviceCareActivity.binding;
                if (mainScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadStates = (FrameLayout) mainScreenBinding2.loadStates;
                // This view is optional in the binding, so it is only shown when present.
                if (loadStates != null) {
                    loadStates.setVisibility(0);
                }
                MainScreenBinding mainScreenBinding3 = deviceCareActivity.binding;
                // Visibility 8 is GONE, which removes the locked layout from layout passes. Unit
                // is returned only on this path, and every null binding throws.
                if (mainScreenBinding3 != null) {
                    ((RelativeLayout) mainScreenBinding3.layout).setVisibility(8);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Opens a downloaded item in another app. It checks the access gate, then completion,
            // then picks a content URI path or a file path, and reports every failure as a message
            // instead of throwing.
            case 11:
                DownloadItem downloadItem = (DownloadItem) obj;
                downloadItem.getClass();
                String location = downloadItem.filePath;
                DownloadsActivity downloadsActivity = (DownloadsActivity) this.receiver;
                int downloadsMode = DownloadsActivity.DEFAULT_MODE;
                // The host activity serves as the Context for resolving the file, building the
                // URIs and creating the intents.
                DownloadsActivity hostActivity = downloadsActivity.hostActivity;
                AccessLevel accessLevel = downloadItem.accessLevel;
                // Only LOCKED items must pass requestUnlock, with strictness from isStrictLock;
                // the short-circuit skips the gate for any other access level. If unlock is
                // refused, nothing further happens and Unit is still returned.
                if (accessLevel != AccessLevel.LOCKED || downloadsActivity.lockGate().requestUnlock(downloadsActivity.isStrictLock())) {
                    // An item that is not COMPLETED shows a message and is never opened.
                    if (downloadItem.status != DownloadStatus.COMPLETED) {
                        String notCompleted = downloadsActivity.getString(NPFog.d(2091192107));
                        notCompleted.getClass();
                        downloadsActivity.showMessage(notCompleted);
                    } else {
                        try {
                            if (Build.VERSION.SDK_INT < 29 || accessLevel != AccessLevel.PUBLIC || location == null || !StringUtils2.startsWith(location, "content://", false)) {
                                // resolveDownloadFile can return null. Both null and a file that
                                // does not exist give the not-found message.
                                File downloadFile = DownloadPaths.resolveDownloadFile(hostActivity, downloadItem);
                                if (downloadFile == null || !downloadFile.exists()) {
                                    String notFound = downloadsActivity.getString(R.string.not_found_downloaded_file);
                                    notFound.getClass();
                                    downloadsActivity.showMessage(notFound);
                                }
                                else {
                                    // The share URI's authority is the application id plus
                                    // ".provider"; for an application id of "a.b" it is
                                    // "a.b.provider".
                                    Uri shareUri = AppHelper.getShareUri(hostActivity, downloadFile, downloadsActivity.applicationId + ".provider");
                                    // The MIME type is derived from the item's file name, not from
                                    // its stored path.
                                    Intent viewIntent = AppHelper.createViewIntent(hostActivity, shareUri, DownloadNotificationManager.mimeTypeOf(downloadItem.fileName), true);
                                    // Checking resolveActivity first shows a no-handler message
                                    // instead of letting startActivity throw
                                    // ActivityNotFoundException.
                                    if (viewIntent.resolveActivity(downloadsActivity.getPackageManager()) != null) {
                                        downloadsActivity.startActivity(viewIntent);
                                    } else {
                                        String noHandler = downloadsActivity.getString(NPFog.d(2091192258));
                                        noHandler.getClass();
                                        downloadsActivity.showMessage(noHandler);
                                    }
                                }
                            }
                            else {
                                // The stored path is parsed as the URI itself. Existence is then
                                // checked through DocumentFile, because a content URI has no File
                                // to test.
                                Uri uri = Uri.parse(location);
                                uri.getClass();
                                if (!DocumentFile.fromSingleUri(hostActivity, uri).exists()) {
                                    String notFoundContent = downloadsActivity.getString(R.string.not_found_downloaded_file);
                                    notFoundContent.getClass();
                                    downloadsActivity.showMessage(notFoundContent);
                                }
                                else {
                                    // Same intent construction and handler check as the file
                                    // branch, but with the original content URI.
                                    Intent contentIntent = AppHelper.createViewIntent(hostActivity, uri, DownloadNotificationManager.mimeTypeOf(downloadItem.fileName), true);
                                    if (contentIntent.resolveActivity(downloadsActivity.getPackageManager()) != null) {
                                        downloadsActivity.startActivity(contentIntent);
                                    } else {
                                        String noContentHandler = downloadsActivity.getString(NPFog.d(2091192258));
                                        noContentHandler.getClass();
                                        downloadsActivity.showMessage(noContentHandler);
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            String openFailed = downloadsActivity.getString(NPFog.d(2091192261));
                            openFailed.getClass();
                            downloadsActivity.showMessage(openFailed);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Asks for confirmation before canceling the download with this id. The DownloadAction
            // built with code 1 goes to the positive button's listener, and the negative button
            // gets its own listener. No unlock gate is applied.
            case 12:
                String cancelId = (String) obj;
                cancelId.getClass();
                DownloadsActivity cancelActivity = (DownloadsActivity) this.receiver;
                int cancelMode = DownloadsActivity.DEFAULT_MODE;
                Context cancelContext = cancelActivity.hostActivity;
                // The action is built before the dialog so that the positive listener holds the id
                // and the activity. The getClass call after it rejects a null host context.
                DownloadAction cancelAction = new DownloadAction(cancelActivity, cancelId, (byte) 1);
                cancelContext.getClass();
                // The dialog can be canceled by tapping outside it, and only the title and message
                // ids differ among cases 12 to 15.
                new AlertDialogBuilder(cancelContext, 0, 2, null).setTitle(cancelContext.getString(NPFog.d(2091191670))).setMessage(cancelContext.getString(NPFog.d(2091191432))).setCancelable(true).setNegativeButton(cancelContext.getString(R.string.download_dialog_cancel), new CancelClickListener((byte) 2)).setPositiveButton(cancelContext.getString(R.string.download_dialog_yes), new ConfirmClickListener(cancelAction, (byte) 3)).show();
                return Unit.INSTANCE;
            // Same flow as cancel, but for deletion: the action code is 2 and it uses its own
            // title and message strings.
            case 13:
                String deleteId = (String) obj;
                deleteId.getClass();
                DownloadsActivity deleteActivity = (DownloadsActivity) this.receiver;
                int deleteMode = DownloadsActivity.DEFAULT_MODE;
                Context deleteContext = deleteActivity.hostActivity;
                DownloadAction deleteAction = new DownloadAction(deleteActivity, deleteId, (byte) 2);
                deleteContext.getClass();
                new AlertDialogBuilder(deleteContext, 0, 2, null).setTitle(deleteContext.getString(NPFog.d(2091191573))).setMessage(deleteContext.getString(NPFog.d(2091191575))).setCancelable(true).setNegativeButton(deleteContext.getString(R.string.download_dialog_cancel), new CancelClickListener((byte) 2)).setPositiveButton(deleteContext.getString(R.string.download_dialog_yes), new ConfirmClickListener(deleteAction, (byte) 3)).show();
                return Unit.INSTANCE;
            // Moving an item into locked storage first requires requestUnlock with strict mode
            // false. If that is refused, no dialog is shown.
            case 14:
                String lockId = (String) obj;
                lockId.getClass();
                DownloadsActivity lockActivity = (DownloadsActivity) this.receiver;
                int lockMode = DownloadsActivity.DEFAULT_MODE;
                // Strictness here is fixed to false, while case 15 uses isStrictLock.
                if (lockActivity.lockGate().requestUnlock(false)) {
                    Context lockContext = lockActivity.hostActivity;
                    DownloadAction lockAction = new DownloadAction(lockActivity, lockId, (byte) 3);
                    lockContext.getClass();
                    new AlertDialogBuilder(lockContext, 0, 2, null).setTitle(lockContext.getString(NPFog.d(2091191787))).setMessage(lockContext.getString(NPFog.d(2091191784))).setCancelable(true).setNegativeButton(lockContext.getString(R.string.download_dialog_cancel), new CancelClickListener((byte) 2)).setPositiveButton(lockContext.getString(R.string.download_dialog_yes), new ConfirmClickListener(lockAction, (byte) 3)).show();
                }
                return Unit.INSTANCE;
            // Moving an item to public storage uses the stricter gate from isStrictLock, then
            // builds an action with code 0.
            case 15:
                String publicId = (String) obj;
                publicId.getClass();
                DownloadsActivity publicActivity = (DownloadsActivity) this.receiver;
                int publicMode = DownloadsActivity.DEFAULT_MODE;
                if (publicActivity.lockGate().requestUnlock(publicActivity.isStrictLock())) {
                    Context publicContext = publicActivity.hostActivity;
                    DownloadAction publicAction = new DownloadAction(publicActivity, publicId, (byte) 0);
                    publicContext.getClass();
                    new AlertDialogBuilder(publicContext, 0, 2, null).setTitle(publicContext.getString(NPFog.d(2091191775))).setMessage(publicContext.getString(NPFog.d(2091191772))).setCancelable(true).setNegativeButton(publicContext.getString(R.string.download_dialog_cancel), new CancelClickListener((byte) 2)).setPositiveButton(publicContext.getString(R.string.download_dialog_yes), new ConfirmClickListener(publicAction, (byte) 3)).show();
                }
                return Unit.INSTANCE;
            // Runs after a biometric result in the file manager. It reads the crypto object, then
            // leaves search mode.
            case 16:
                BiometricPrompt.AuthenticationResult fileAuthResult = (BiometricPrompt.AuthenticationResult) obj;
                fileAuthResult.getClass();
                FileManagerActivity fileManagerActivity = (FileManagerActivity) this.receiver;
                int fileManagerMode = FileManagerActivity.DEFAULT_MODE;
                fileManagerActivity.getClass();
                BiometricPrompt.CryptoObject fileCryptoHandle = fileAuthResult.getCryptoObject();
                if (fileCryptoHandle != null) {
                    Cipher fileCipher = fileCryptoHandle.getCipher();
                }
                fileManagerActivity.exitSearchMode();
                return Unit.INSTANCE;
            // Forwards a non-null CaptureError to the MemoryMonitor receiver's pipeline error
            // handler.
            case 17:
                CaptureError captureError = (CaptureError) obj;
                captureError.getClass();
                ((MemoryMonitor) this.receiver).onPipelineError(captureError);
                return Unit.INSTANCE;
            // Receives the new black-frame state as a boxed Boolean; unboxing a null argument
            // throws NullPointerException.
            case 18:
                boolean blackFrame = ((Boolean) obj).booleanValue();
                MemoryMonitor frameGenController = (MemoryMonitor) this.receiver;
                // Acts only when the black-frame state actually changes. The flag is stored before
                // isPassthrough() is read, so the overlay sees the new state.
                if (frameGenController.secureContentBlocked != blackFrame) {
                    frameGenController.secureContentBlocked = blackFrame;
                    // The renderer may not exist yet; in that case only the flag and synthesis
                    // mode are updated. For example, moving from false to true stores true and
                    // updates passthrough but keeps the mode, and a second true call does nothing.
                    FrameGenRenderer overlaySurface = frameGenController.renderer;
                    if (overlaySurface != null) {
                        overlaySurface.setPassthrough(frameGenController.isPassthrough());
                    }
                    // Only the change back to normal frames resets synthesis to GPU_WARP.
                    if (!blackFrame) {
                        frameGenController.setSynthesisMode(InterpolationMode.GPU_WARP);
                    }
                }
                return Unit.INSTANCE;
            // Passes the throwable to the bound handler without a null check.
            case 21:
                Throwable throwable = (Throwable) obj;
                ((FailureHandler) this.receiver).invoke(throwable);
                return Unit.INSTANCE;
            // Switches a slider into or out of liquid glass style. The receiver's enabled flag is
            // true while the original look is not saved and false while saved values are held.
            case 22:
                ButtonStyle buttonStyle = (ButtonStyle) obj;
                buttonStyle.getClass();
                SliderModeController sliderModeController = (SliderModeController) this.receiver;
                View sliderView = sliderModeController.slider;
                final kotlin.Lazy lazyProfileNames = sliderModeController.modeState;
                final TaggedWrapper taggedWrapper = sliderModeController.sliderHost;
                boolean enabled = sliderModeController.enabled;
                // On entry to glass style, the original tints and sizes are saved only while
                // enabled is true, so a second glass call cannot overwrite them with glass values.
                // The glass dimensions and tints are applied on every glass call.
                if (buttonStyle == ButtonStyle.LIQUID_GLASS) {
                    if (enabled) {
                        ColorStateList thumbTintList;
                        // A wrapper kind of 17 means the target is a RangeSlider; any other kind
                        // is read as a Slider. The same test is repeated for each property.
                        switch (taggedWrapper.getKind()) {
                            case 17:
                                thumbTintList = ((RangeSlider) taggedWrapper.getTarget()).getThumbTintList();
                                thumbTintList.getClass();
                                break;
                            default:
                                thumbTintList = ((Slider) taggedWrapper.getTarget()).getThumbTintList();
                                thumbTintList.getClass();
                                break;
                        }
                        sliderModeController.thumbTint = thumbTintList;
                        ColorStateList trackActiveTintList;
                        switch (taggedWrapper.getKind()) {
                            case 17:
                                trackActiveTintList = ((RangeSlider) taggedWrapper.getTarget()).getTrackActiveTintList();
                                trackActiveTintList.getClass();
                                break;
                            default:
                                trackActiveTintList = ((Slider) taggedWrapper.getTarget()).getTrackActiveTintList();
                                trackActiveTintList.getClass();
                                break;
                        }
                        sliderModeController.trackTint = trackActiveTintList;
                        ColorStateList trackInactiveTintList;
                        switch (taggedWrapper.getKind()) {
                            case 17:
                                trackInactiveTintList = ((RangeSlider) taggedWrapper.getTarget()).getTrackInactiveTintList();
                                trackInactiveTintList.getClass();
                                break;
                            default:
                                trackInactiveTintList = ((Slider) taggedWrapper.getTarget()).getTrackInactiveTintList();
                                trackInactiveTintList.getClass();
                                break;
                        }
                        sliderModeController.tickTint = trackInactiveTintList;
                        int haloRadius;
                        switch (taggedWrapper.getKind()) {
                            case 17:
                                haloRadius = ((RangeSlider) taggedWrapper.getTarget()).getHaloRadius();
                                break;
                            default:
                                haloRadius = ((Slider) taggedWrapper.getTarget()).getHaloRadius();
                                break;
                        }
                        // The saved fields are paired by position, not by name: cachedColor holds
                        // the halo radius, cachedSize the thumb radius, cachedAlpha the thumb
                        // width, and cachedRadius the track height. The restore branch reads them
                        // back in the same pairs.
                        sliderModeController.cachedColor = haloRadius;
                        int thumbRadius;
                        switch (taggedWrapper.getKind()) {
                            case 17:
                                thumbRadius = ((RangeSlider) taggedWrapper.getTarget()).getThumbRadius();
                                break;
                            default:
                                thumbRadius = ((Slider) taggedWrapper.getTarget()).getThumbRadius();
                                break;
                        }
                        sliderModeController.cachedSize = thumbRadius;
                        int thumbWidth;
                        switch (taggedWrapper.getKind()) {
                            case 17:
                                thumbWidth = ((RangeSlider) taggedWrapper.getTarget()).getThumbWidth();
                                break;
                            default:
                                thumbWidth = ((Slider) taggedWrapper.getTarget()).getThumbWidth();
                                break;
                        }
                        sliderModeController.cachedAlpha = thumbWidth;
                        int trackHeight;
                        switch (taggedWrapper.getKind()) {
                            case 17:
                                trackHeight = ((RangeSlider) taggedWrapper.getTarget()).getTrackHeight();
                                break;
                            default:
                                trackHeight = ((Slider) taggedWrapper.getTarget()).getTrackHeight();
                                break;
                        }
                        sliderModeController.cachedRadius = trackHeight;
                        // Marks the original look as saved. For example, the sequence glass,
                        // glass, normal saves once, reapplies glass once more, then restores, and
                        // a further normal call does nothing.
                        sliderModeController.enabled = false;
                    }
                    // Dimensions are read as pixel sizes from the slider's own resources, so they
                    // follow its display density.
                    Resources resources = sliderView.getResources();
                    // The thumb width is twice the thumb radius, giving a round thumb; a 12 px
                    // radius gives a 24 px width.
                    taggedWrapper.setThumbRadius(resources.getDimensionPixelSize(R.dimen.liquid_control_thumb_radius));
                    taggedWrapper.setThumbWidth2(resources.getDimensionPixelSize(R.dimen.liquid_control_thumb_radius) * 2);
                    taggedWrapper.setTrackHeight2(resources.getDimensionPixelSize(R.dimen.liquid_slider_track_height));
                    ((CustomThumbDrawable) lazyProfileNames.getValue()).setColor(sliderView.getContext().getColor(NPFog.d(2092371566)));
                    Context sliderContext = sliderView.getContext();
                    sliderContext.getClass();
                    // The active track uses the theme accent color with alpha 210 of 255, about 82
                    // percent opaque.
                    ColorStateList activeTrackTint = ColorStateList.valueOf(ColorUtils.setAlphaComponent(ThemeColors.getAccentColor(sliderContext), 210));
                    activeTrackTint.getClass();
                    taggedWrapper.setTrackActiveTint(activeTrackTint);
                    // The inactive track uses the resolved backdrop color with alpha 60 of 255,
                    // about 24 percent opaque.
                    ColorStateList inactiveTrackTint = ColorStateList.valueOf(ColorUtils.setAlphaComponent(ViewAndLogUtils.resolveBackdropColor(sliderView), 60));
                    inactiveTrackTint.getClass();
                    taggedWrapper.setTrackInactiveTint(inactiveTrackTint);
                    // A halo radius of 0 removes the press halo while in glass style.
                    taggedWrapper.setHaloRadius2(0);
                } else if (!enabled) {
                    // Restoring happens only when a save was made, which enabled being false
                    // shows. Each saved tint is null-checked, so a tint that was never read is
                    // left as it is.
                    ColorStateList savedThumbTint = sliderModeController.thumbTint;
                    if (savedThumbTint != null) {
                        ((CustomThumbDrawable) lazyProfileNames.getValue()).setColor(savedThumbTint.getDefaultColor());
                        // The thumb drawable takes the saved tint's default color, and the slider
                        // gets the full saved state list.
                        byte hostKind = taggedWrapper.getKind();
                        savedThumbTint.getClass();
                        switch (hostKind) {
                            case 17:
                                ((RangeSlider) taggedWrapper.getTarget()).setThumbTintList(savedThumbTint);
                                break;
                            default:
                                ((Slider) taggedWrapper.getTarget()).setThumbTintList(savedThumbTint);
                                break;
                        }
                    }
                    ColorStateList savedTrackTint = sliderModeController.trackTint;
                    if (savedTrackTint != null) {
                        taggedWrapper.setTrackActiveTint(savedTrackTint);
                    }
                    ColorStateList savedTickTint = sliderModeController.tickTint;
                    if (savedTickTint != null) {
                        taggedWrapper.setTrackInactiveTint(savedTickTint);
                    }
                    // These four setters take the saved sizes in the same pairs used when saving.
                    taggedWrapper.setHaloRadius2(sliderModeController.cachedColor);
                    taggedWrapper.setThumbRadius(sliderModeController.cachedSize);
                    taggedWrapper.setThumbWidth2(sliderModeController.cachedAlpha);
                    taggedWrapper.setTrackHeight2(sliderModeController.cachedRadius);
                    // Marks the originals as restored, so the next glass call saves the current
                    // look again.
                    sliderModeController.enabled = true;
                }
                return Unit.INSTANCE;
            // Switches a styled view into or out of liquid glass style. Shape and background state
            // are saved once behind their applied flags, and the view is registered with, or
            // removed from, its nearest glass backdrop host.
            case 23:
                ButtonStyle glassStyle = (ButtonStyle) obj;
                glassStyle.getClass();
                StyledButtonBase styledButtonBase = (StyledButtonBase) this.receiver;
                ViewBackgroundState viewBackgroundState = styledButtonBase.backgroundState;
                ShapeState shapeState = styledButtonBase.shapeState;
                View view = styledButtonBase.view;
                view.getClass();
                // Nearest GlassBackdropLayout ancestor, if any.
                ViewParent parent = view.getParent();
                GlassBackdropLayout glassBackdropLayout;
                // The walk stops at the first GlassBackdropLayout ancestor, or at a null parent
                // above the root, which leaves glassBackdropLayout null.
                while (true) {
                    if (parent == null) {
                        glassBackdropLayout = null;
                        break;
                    }
                    if (parent instanceof GlassBackdropLayout) {
                        glassBackdropLayout = (GlassBackdropLayout) parent;
                        break;
                    }
                    parent = parent.getParent();
                }
                // The glass path changes shape first and then background, each guarded so that
                // repeated glass calls keep the first saved values.
                if (glassStyle == ButtonStyle.LIQUID_GLASS) {
                    CornerFamily cornerFamily = styledButtonBase.cornerFamily;
                    View shapedView = shapeState.view;
                    cornerFamily.getClass();
                    // Only MaterialButton, ShapeableImageView and MaterialCardView change shape;
                    // any other view only has its applied flag set.
                    if (!shapeState.applied) {
                        shapeState.applied = true;
                        Resources buttonResources = shapedView.getResources();
                        // The button's shape model, insets and minimum sizes are saved before the
                        // insets are zeroed, so the restore branch can put them back exactly.
                        if (shapedView instanceof MaterialButton) {
                            MaterialButton button = (MaterialButton) shapedView;
                            shapeState.shapeModel = button.getShapeAppearanceModel();
                            shapeState.insetTop = button.getInsetTop();
                            shapeState.insetBottom = button.getInsetBottom();
                            shapeState.minHeight = button.getMinHeight();
                            shapeState.minWidth = button.getMinWidth();
                            button.setInsetTop(0);
                            button.setInsetBottom(0);
                            ShapeAppearanceModel shapeAppearanceModel = button.getShapeAppearanceModel();
                            shapeAppearanceModel.getClass();
                            ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
                            // A relative size of 0.5 sets each corner to half the bounds, so a 48
                            // px tall button gets 24 px corners and fully rounded ends.
                            RelativeCornerSize halfCorners = new RelativeCornerSize(0.5F);
                            builder.setTopLeftCornerSize(halfCorners);
                            builder.setTopRightCornerSize(halfCorners);
                            builder.setBottomRightCornerSize(halfCorners);
                            builder.setBottomLeftCornerSize(halfCorners);
                            button.setShapeAppearanceModel(builder.build());
                            button.setMinHeight(buttonResources.getDimensionPixelSize(R.dimen.liquid_touch_target));
                            // Only CIRCLE also sets the minimum width to the touch target, so the
                            // button is at least as wide as it is tall.
                            if (cornerFamily == CornerFamily.CIRCLE) {
                                button.setMinWidth(buttonResources.getDimensionPixelSize(R.dimen.liquid_touch_target));
                            }
                        } else if (shapedView instanceof ShapeableImageView) {
                            // Image views keep their bounds and only get half-size corners, with
                            // the old model saved first.
                            ShapeableImageView shapeableView = (ShapeableImageView) shapedView;
                            shapeState.shapeModel = shapeableView.getShapeAppearanceModel();
                            ShapeAppearanceModel shapeAppearanceModel = shapeableView.getShapeAppearanceModel();
                            shapeAppearanceModel.getClass();
                            ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
                            RelativeCornerSize halfCorners = new RelativeCornerSize(0.5F);
                            builder.setTopLeftCornerSize(halfCorners);
                            builder.setTopRightCornerSize(halfCorners);
                            builder.setBottomRightCornerSize(halfCorners);
                            builder.setBottomLeftCornerSize(halfCorners);
                            shapeableView.setShapeAppearanceModel(builder.build());
                        } else if (shapedView instanceof MaterialCardView) {
                            // Cards keep a plain corner radius: it is saved, then replaced by the
                            // surface radius from resources.
                            MaterialCardView card = (MaterialCardView) shapedView;
                            shapeState.radius = card.getRadius();
                            card.setRadius(buttonResources.getDimension(R.dimen.liquid_radius_surface));
                        }
                    }
                    GlassMass glassMass = styledButtonBase.glassMass;
                                        View backgroundView = viewBackgroundState.view;
                    glassMass.getClass();
                    // The background and foreground are hidden through alpha 0 rather than
                    // removed, and their old alphas are saved, so restoring them keeps the same
                    // drawable objects.
                    if (!viewBackgroundState.applied) {
                        viewBackgroundState.applied = true;
                        Drawable background = backgroundView.getBackground();
                        if (background != null) {
                            viewBackgroundState.background = background;
                            viewBackgroundState.backgroundAlpha = background.getAlpha();
                            background.setAlpha(0);
                        }
                        Drawable foreground = backgroundView.getForeground();
                        if (foreground != null) {
                            viewBackgroundState.foreground = foreground;
                            viewBackgroundState.foregroundAlpha = foreground.getAlpha();
                            foreground.setAlpha(0);
                        }
                        // The animator is kept in the static WeakHashMap keyed by view, so the
                        // entry does not keep the view alive. Clearing the animator stops press
                        // animations from changing the elevation set below.
                        savedAnimators.put(backgroundView, backgroundView.getStateListAnimator());
                        viewBackgroundState.outlineProvider = backgroundView.getOutlineProvider();
                        viewBackgroundState.elevation = backgroundView.getElevation();
                        backgroundView.setStateListAnimator(null);
                        // Optical tokens are looked up for the view's glass mass with the REGULAR
                        // glass style.
                        LiquidGlassOpticalTokens glassSpec = OpticalTokenTable.tokensFor(glassMass, GlassStyle.REGULAR);
                        Rect rect = new Rect();
                        // A new outline provider is built from the styled view and a reusable
                        // Rect, replacing the provider saved just above.
                        backgroundView.setOutlineProvider(new RoundRectOutlineProvider(styledButtonBase, rect));
                        // The outline is used for the shadow only and does not clip the view's
                        // content.
                        backgroundView.setClipToOutline(false);
                        // The shadow elevation token is in dp and is converted with display
                        // density; 4 dp at density 2.75 gives 11 px.
                        backgroundView.setElevation(glassSpec.shadowElevationDp * backgroundView.getResources().getDisplayMetrics().density);
                        // Both shadow colors come from one resource color: ambient uses alpha 52
                        // and spot uses alpha 104, twice as strong.
                        int color = backgroundView.getContext().getColor(NPFog.d(2092371560));
                        backgroundView.setOutlineAmbientShadowColor(ColorUtils.setAlphaComponent(color, 52));
                        backgroundView.setOutlineSpotShadowColor(ColorUtils.setAlphaComponent(color, 104));
                    }
                    // The glass effect is applied on every glass call, even when the saved state
                    // already exists.
                    styledButtonBase.applyGlassEffect();
                    // The host's switchPref map records whether this view is a SelectionIndicator,
                    // keyed weakly by view.
                    if (glassBackdropLayout != null) {
                        boolean selectable = styledButtonBase instanceof SelectionIndicator;
                        GlassHostState configBundle2 = glassBackdropLayout.glassState;
                        configBundle2.getClass();
                        ((WeakHashMap) configBundle2.switchPref).put(view, Boolean.valueOf(selectable));
                    }
                    // editPref maps the view to its styled wrapper, so the host can reach the
                    // wrapper from the view.
                    if (glassBackdropLayout != null) {
                        GlassHostState configBundle22 = glassBackdropLayout.glassState;
                        configBundle22.getClass();
                        ((WeakHashMap) configBundle22.editPref).put(view, styledButtonBase);
                    }
                } else {
                    // Leaving glass style drops the cached outline, then restores shape and
                    // background only when their applied flags show they were changed.
                    styledButtonBase.cachedOutline = null;
                    // Restoring clears the flag first, so a second normal call skips this block.
                    if (shapeState.applied) {
                        shapeState.applied = false;
                        View shapedView = shapeState.view;
                        if (shapedView instanceof MaterialButton) {
                            ShapeAppearanceModel savedModel = shapeState.shapeModel;
                            if (savedModel != null) {
                                ((MaterialButton) shapedView).setShapeAppearanceModel(savedModel);
                            }
                            MaterialButton materialButton = (MaterialButton) shapedView;
                            materialButton.setInsetTop(shapeState.insetTop);
                            materialButton.setInsetBottom(shapeState.insetBottom);
                            materialButton.setMinHeight(shapeState.minHeight);
                            materialButton.setMinWidth(shapeState.minWidth);
                        } else if (shapedView instanceof ShapeableImageView) {
                            ShapeAppearanceModel savedModel = shapeState.shapeModel;
                            if (savedModel != null) {
                                ((ShapeableImageView) shapedView).setShapeAppearanceModel(savedModel);
                            }
                        } else if (shapedView instanceof MaterialCardView) {
                            ((MaterialCardView) shapedView).setRadius(shapeState.radius);
                        }
                        shapeState.shapeModel = null;
                    }
                    // The background restore uses the view stored in the background state, which
                    // may differ from the shaped view.
                    View restoredView = viewBackgroundState.view;
                    if (viewBackgroundState.applied) {
                        viewBackgroundState.applied = false;
                        Drawable drawable = viewBackgroundState.background;
                        if (drawable != null) {
                            drawable.setAlpha(viewBackgroundState.backgroundAlpha);
                        }
                        Drawable drawable2 = viewBackgroundState.foreground;
                        if (drawable2 != null) {
                            drawable2.setAlpha(viewBackgroundState.foregroundAlpha);
                        }
                        // Removing the map entry returns the saved animator, or null if none was
                        // stored, and frees the entry.
                        restoredView.setStateListAnimator(savedAnimators.remove(restoredView));
                        restoredView.setOutlineProvider(viewBackgroundState.outlineProvider);
                        restoredView.setElevation(viewBackgroundState.elevation);
                        // The saved drawables and provider are released once restored. The alphas
                        // and elevation stay but are rewritten on the next save.
                        viewBackgroundState.background = null;
                        viewBackgroundState.foreground = null;
                        viewBackgroundState.outlineProvider = null;
                    }
                    // Any running ripple is canceled so it does not keep drawing on the restored
                    // background.
                    RippleEffect rippleEffect = styledButtonBase.ripple;
                    if (rippleEffect != null) {
                        rippleEffect.cancel();
                    }
                    // The view is removed from all three host maps, including listPref, which the
                    // glass path does not fill here.
                    if (glassBackdropLayout != null) {
                        GlassHostState configBundle23 = glassBackdropLayout.glassState;
                        configBundle23.getClass();
                        ((WeakHashMap) configBundle23.switchPref).remove(view);
                        ((WeakHashMap) configBundle23.listPref).remove(view);
                        ((WeakHashMap) configBundle23.editPref).remove(view);
                    }
                }
                // Both paths notify the wrapper of the new style and request a redraw.
                styledButtonBase.onStyleChanged(glassStyle);
                view.invalidate();
                return Unit.INSTANCE;
            // Switches a Switch control into or out of liquid glass style. initialized is true
            // while the original drawables and tints are not saved.
            case 24:
                ButtonStyle switchStyle = (ButtonStyle) obj;
                switchStyle.getClass();
                SwitchThemer switchThemer = (SwitchThemer) this.receiver;
                com.torlelio.nextui.elements.Switch themedSwitch = switchThemer.switchView;
                boolean initialized = switchThemer.initialized;
                if (switchStyle == ButtonStyle.LIQUID_GLASS) {
                    // The saved values are captured only on the first glass call, so later calls
                    // never save glass drawables as originals.
                    if (initialized) {
                        switchThemer.trackDrawable = themedSwitch.getTrackDrawable();
                        switchThemer.trackTintList = themedSwitch.getTrackTintList();
                        switchThemer.thumbDrawable = themedSwitch.getThumbDrawable();
                        switchThemer.thumbTintList = themedSwitch.getThumbTintList();
                        switchThemer.savedTintList = themedSwitch.getThumbIconTintList();
                        switchThemer.initialized = false;
                    }
                    // The glass theme is applied on every glass call.
                    switchThemer.applyTheme();
                } else if (!initialized) {
                    // Restoring happens only after a save, which initialized being false shows,
                    // and puts back drawables and tint lists together.
                    themedSwitch.setTrackDrawable(switchThemer.trackDrawable);
                    themedSwitch.setTrackTintList(switchThemer.trackTintList);
                    themedSwitch.setThumbDrawable(switchThemer.thumbDrawable);
                    themedSwitch.setThumbTintList(switchThemer.thumbTintList);
                    themedSwitch.setThumbIconTintList(switchThemer.savedTintList);
                    // Only the drawable references are cleared. The tint lists stay until the next
                    // save overwrites them.
                    switchThemer.trackDrawable = null;
                    switchThemer.thumbDrawable = null;
                    switchThemer.initialized = true;
                }
                return Unit.INSTANCE;
            // Unwraps the feature id's string value and returns canExecute's result to the caller,
            // not Unit.
            case 25:
                String featureId = ((AiFeatureId) obj).value;
                featureId.getClass();
                ((IntelligenceManager) this.receiver).getClass();
                return IntelligenceManager.canExecute(featureId);
            // Records a telemetry event only when the settings filter matches "local_telemetry".
            // The id is validated first, and any Throwable from recording is swallowed, so callers
            // never see a telemetry failure.
            case 26:
                InferenceTelemetryEvent metricSample = (InferenceTelemetryEvent) obj;
                metricSample.getClass();
                ((IntelligenceManager) this.receiver).getClass();
                StringPredicate featureFilter = IntelligenceManager.settings.featureFilter;
                AiFeatureId.validate("local_telemetry");
                if (featureFilter.matches("local_telemetry")) {
                    try {
                        IntelligenceManager.telemetryRecorder.record(metricSample);
                    } catch (Throwable ignored) {
                        // Telemetry failures are ignored.
                    }
                }
                return Unit.INSTANCE;
            // Passes the issue to IntelligenceManager.raiseIssue and returns Unit.
            case 27:
                IntelligenceIssue usageEvent = (IntelligenceIssue) obj;
                usageEvent.getClass();
                ((IntelligenceManager) this.receiver).getClass();
                IntelligenceManager.raiseIssue(usageEvent);
                return Unit.INSTANCE;
            // Same check as case 25: it unwraps the feature id and returns canExecute's result.
            case 28:
                String featureKey = ((AiFeatureId) obj).value;
                featureKey.getClass();
                ((IntelligenceManager) this.receiver).getClass();
                return IntelligenceManager.canExecute(featureKey);
            // Every kind not listed above, including values above 28 and negative byte values, is
            // handled as a telemetry event with the same filter and error handling as case 26.
            default:
                InferenceTelemetryEvent fallbackSample = (InferenceTelemetryEvent) obj;
                fallbackSample.getClass();
                ((IntelligenceManager) this.receiver).getClass();
                StringPredicate fallbackFilter = IntelligenceManager.settings.featureFilter;
                AiFeatureId.validate("local_telemetry");
                if (fallbackFilter.matches("local_telemetry")) {
                    try {
                        IntelligenceManager.telemetryRecorder.record(fallbackSample);
                    } catch (Throwable ignored) {
                        // Telemetry failures are ignored.
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
