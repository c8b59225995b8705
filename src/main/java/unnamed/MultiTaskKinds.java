package unnamed;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/*
 * OUT OF THE BUILD (not in compile-list.txt). MultiTask's kinds 0, 1, 4, 5, 6, 8, 10 and its default (ad container
 * teardown, the frame pipeline and slider panel bodies, video quality mode, the wallpaper background), with the
 * ViewFactory constructor (kind 4), moved here unchanged: ViewFactory, Dispatcher, AdEventCallbackSource,
 * AdContainerView, WebState, VideoSizeCallback, SliderPanel, WallpaperManager's view and more stand nowhere, and
 * nothing in the tree (compiled or not) constructs a MultiTask. Moved out so MultiTask (kinds 2, 3, 7 and 9, which
 * hand on to AppMultiTask) compiles.
 */
final class MultiTaskKinds implements Function0<Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first argument is not stored, and this constructor always selects kind 4.
     */
    public MultiTaskKinds(ViewFactory pipelineCoordinator, Payload payload, Fragment baseFragmentTwo, Dispatcher dispatcher) {
        this.kind = (byte) 4;
        this.first = payload;
        this.second = baseFragmentTwo;
        this.third = dispatcher;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AdEventCallbackSource adEventCallback = (AdEventCallbackSource) this.first;
                AdContainerView adContainerView = (AdContainerView) this.second;
                ViewGroup viewGroup = (ViewGroup) this.third;
                // Destroy failures are swallowed so the container below is still emptied and
                // hidden.
                if (adEventCallback != null) {
                    try {
                        adEventCallback.destroy();
                    } catch (Throwable ignored) {
                    }
                }
                if (adContainerView != null) {
                    try {
                        Destroyable destroyable = adContainerView.adView;
                        // The field is nulled before teardown, so a repeat pass finds null and
                        // does not destroy the same view twice.
                        adContainerView.adView = null;
                        adContainerView.removeAllViews();
                        adContainerView.detachAd();
                        adContainerView.releaseResources();
                        if (destroyable != null) {
                            destroyable.destroy();
                        }
                    } catch (Throwable unused) {
                    }
                }
                if (adContainerView != null) {
                    try {
                        Destroyable adViewBeforeRelease = adContainerView.adView;
                        adContainerView.adView = null;
                        adContainerView.removeAllViews();
                        adContainerView.detachAd();
                        adContainerView.releaseResources();
                        if (adViewBeforeRelease != null) {
                            adViewBeforeRelease.destroy();
                        }
                    } catch (Throwable unused) {
                    }
                }
                // viewGroup must be non-null; 8 is View.GONE.
                viewGroup.removeAllViews();
                viewGroup.setVisibility(8);
                return unit;

            case 1:
                CrosshairBinding crosshairBinding = (CrosshairBinding) this.first;
                WebState webState = (WebState) this.second;
                ValueHolder4 started = (ValueHolder4) third;
                ((WebViewActionRunner) crosshairBinding.action).invoke();
                FragmentActivity context = webState.activity;
                WebView webView2 = webState.webView;
                Watcher instance = (Watcher) started.value;
                if (instance != null && instance.expanded) {
                    // The script yields "width,height" of the first video element, or null when
                    // the page has none.
                    webView2.evaluateJavascript(
                            "\n        (function() {\n            var video = document.querySelector('video');\n            return video ? video.videoWidth + ',' + video.videoHeight : null;\n        })();\n    ",
                            new VideoSizeCallback(context,(byte) 0));
                }
                Object get = webState.activity;
                QuickSearchActivity quickSearchActivity = get instanceof QuickSearchActivity ?   (QuickSearchActivity) get : null;
                if (quickSearchActivity != null) {
                    Watcher instance2 = (Watcher) started.value;
                    // pipAllowed follows the watcher's running state and is false when no watcher
                    // is set.
                    quickSearchActivity.setPipAllowed(instance2 != null ? instance2.expanded : false);
                }
                return unit;

            case 4:
                Payload pipelineEvent = (Payload) this.first;
                Fragment baseFragmentTwo = (Fragment) this.second;
                Dispatcher dispatchCallback = (Dispatcher) this.third;
                if (ViewFactory.isLoggingEnabled()) {
                    Objects.toString(pipelineEvent);
                    Objects.toString(baseFragmentTwo);
                }

                // The payload is always dispatched, whatever the logging setting.
                dispatchCallback.dispatch(pipelineEvent);
                return unit;

            case 5:
                SliderPanel sliderPanel = (SliderPanel) this.first;
                AdPresenter presenter = (AdPresenter) this.second;
                LayoutState slot = (LayoutState) this.third;
                ViewGroup container = sliderPanel.container;
                // 0 is View.VISIBLE; the container is shown before the ad is placed into it.
                container.setVisibility(0);
                AdPresenter.show2(presenter, slot.placement, container, new PreviewFlashCallback(sliderPanel),8);
                return unit;

            case 6:
                BooleanFlag isRegistered = (BooleanFlag) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                NetworkCallbackAdapter callback = (NetworkCallbackAdapter) this.third;
                // Only unregister when the flag says the callback was registered;
                // ConnectivityManager throws IllegalArgumentException for an unknown callback.
                if (isRegistered.value) {
                    AppLogger logger = AppLogger.getInstance();
                    String tag = LogTags.TAG;
                    logger.getClass();
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return unit;


            case 8:
                BooleanFlag isCollecting = (BooleanFlag) this.first;
                AppUtilities networkMonitorUtil = (AppUtilities) this.second;
                NetworkStateCallback networkStateCallback = (NetworkStateCallback) this.third;
                if (isCollecting.value) {
                    Object result = unit;
                    try {
                        ((ConnectivityManager) networkMonitorUtil.primary).unregisterNetworkCallback(networkStateCallback);
                    } catch (Throwable th2) {
                        result = new FailureResult3(th2);
                    }
                    // An unregistration failure is only logged as a warning and is not rethrown.
                    Throwable exception = ResultUtils.exceptionOrNull(result);
                    if (exception != null) {
                        Log.w("NetworkMonitorUtil", "networkStatus: callback unregistration failed", exception);
                    }
                }
                return unit;


            case 10:
                VideoQualitySelector videoQualitySelector = (VideoQualitySelector) this.first;
                ModeResolver resolver = (ModeResolver) this.second;
                CameraGraphHolder uri = (CameraGraphHolder) third;
                // With the medium unavailable, state stays null and the mode falls back to 0.
                PresenterState state = ((ValueHolder) videoQualitySelector.lazyMedium.getValue()).isAvailable() ? videoQualitySelector.getSelectedQualities() : null;
                Integer num = null;
                if (state != null) {
                    Object companion3 = SdkBase.Companion;
                    Integer defaultValue = state.defaultValue;
                    // A missing stored mode falls back to the state's default value.
                    num = (Integer) state.config.store.get(SdkBase.KEY_MODE, defaultValue);
                    if (num == null) {
                        num = state.defaultValue;
                    }
                }
                int modeValue;
                if (state != null) {
                    // Stored values 0 and 1 map to the standard modes; any other value is passed
                    // on as a custom mode.
                    if (num != null && num == 1) {
                        modeValue = 1;
                    } else if (num == null || num != 0) {
                        num.getClass();
                        modeValue = num;
                        if (modeValue == 0 || modeValue == 1) {
                            Log.e("CXCP", "Custom operating mode " + modeValue + " conflicts with standard modes");
                            CryptoComponentFactory.throwIllegalArgument("kotlin.Unit");
                            return null;
                        }
                    } else {
                        modeValue = 0;
                    }
                } else {
                    modeValue = 0;
                }
                Map presenterRunners = (Map) videoQualitySelector.lazyHighest.getValue();
                return resolver.resolveMode(modeValue,state,false,uri,presenterRunners);
            default:
                Integer colorBg = (Integer) this.first;
                WallpaperManager wallpaperManager = (WallpaperManager) this.second;
                Drawable images = (Drawable) third;
                int intValue = colorBg.intValue();
                View obj = wallpaperManager.view;
                // A non-zero value is used as a background resource id; zero means use the
                // drawable instead.
                if (intValue != 0) {
                    obj.setBackgroundResource(intValue);
                } else {
                    obj.setBackground(images);
                }
                // Redraw and relayout so the new background takes effect.
                obj.invalidate();
                obj.requestLayout();
                return unit;
        }
    }
}
