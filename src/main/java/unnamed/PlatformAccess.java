/*
 * Static one-call wrappers around platform APIs: readers of fixed property names on AppSearch
 * GenericDocument objects, window blur and rounded-corner queries, render effects, touch-obscuring
 * opacity, SoC identity from Build, NetworkRequest capability and transport lists, and splash
 * screen and picture-in-picture helpers. Each method forwards its argument and returns the
 * platform result as is; none checks the running platform version, so callers must guard calls to
 * APIs that older releases lack.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.appsearch.GenericDocument;
import android.graphics.Point;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.hardware.input.InputManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.window.SplashScreenView;

import java.time.Duration;

public abstract class PlatformAccess {

    /**
     * getPropertyString returns the first value at the path, or null when the property is missing
     * or not a string; the string getters below follow the same rule with their own property
     * names.
     */
    public static String getQuery(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("query");
    }

    public static String getTitle(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("title");
    }

    public static String getDownloadId(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("downloadId");
    }

    /**
     * A missing or non-boolean enabled property yields false rather than an exception.
     */
    public static boolean isEnabled(GenericDocument genericDocument) {
        return genericDocument.getPropertyBoolean("enabled");
    }

    public static String getUrl(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("url");
    }

    public static String getReverb(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("reverb");
    }

    /**
     * getPropertyLong returns 0 when the property is absent or of another type, so a stored 0
     * cannot be told apart from a missing value.
     */
    public static long getGainMillibels(GenericDocument genericDocument) {
        return genericDocument.getPropertyLong("gainMillibels");
    }

    public static long getStrength(GenericDocument genericDocument) {
        return genericDocument.getPropertyLong("strength");
    }

    public static String getPresetName(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("presetName");
    }

    public static String getFeature(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("feature");
    }

    public static String getTheme(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("theme");
    }

    public static String getKeyCode(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("keyCode");
    }

    public static String getFilename(GenericDocument genericDocument) {
        return genericDocument.getPropertyString("filename");
    }

    /**
     * The opacity is a fraction from 0 to 1.
     */
    public static float getMaxObscuringOpacityForTouch(InputManager inputManager) {
        return inputManager.getMaximumObscuringOpacityForTouch();
    }

    public static boolean isCrossWindowBlurEnabled(WindowManager windowManager) {
        return windowManager.isCrossWindowBlurEnabled();
    }

    /**
     * The radius is in pixels and only takes effect when the window also sets FLAG_BLUR_BEHIND.
     */
    public static void setBlurBehindRadius(WindowManager.LayoutParams layoutParams, int radius) {
        layoutParams.setBlurBehindRadius(radius);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }

    /**
     * Both rounded-corner lookups take a RoundedCorner.POSITION_* constant and return null when
     * there is no rounded corner at that position.
     */
    public static RoundedCorner getRoundedCornerFromInsets(WindowInsets windowInsets, int position) {
        return windowInsets.getRoundedCorner(position);
    }

    public static RoundedCorner getRoundedCorner(Display display, int position) {
        return display.getRoundedCorner(position);
    }

    public static Point getCenter(RoundedCorner roundedCorner) {
        return roundedCorner.getCenter();
    }

    public static int getPosition(RoundedCorner roundedCorner) {
        return roundedCorner.getPosition();
    }

    /**
     * toSeconds drops the nanosecond part, rounding toward negative infinity: 1.9 s gives 1 and
     * -0.5 s gives -1.
     */
    public static long getDurationSeconds(Duration duration) {
        return duration.toSeconds();
    }

    public static String getSocManufacturer() {
        return Build.SOC_MANUFACTURER;
    }

    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    /**
     * The arrays hold NetworkCapabilities constants, NET_CAPABILITY_* here and TRANSPORT_* below.
     */
    public static int[] getCapabilities(NetworkRequest networkRequest) {
        return networkRequest.getCapabilities();
    }

    public static int[] getTransportTypes(NetworkRequest networkRequest) {
        return networkRequest.getTransportTypes();
    }

    public static View getRootView(SplashScreenView splashScreenView) {
        return splashScreenView.getRootView();
    }

    public static void stashState(PictureInPictureUiState pictureInPictureUiState) {
        pictureInPictureUiState.isStashed();
    }

    /**
     * instanceof is false for null, so a null view yields false.
     */
    public static boolean isSplashScreenView(View view) {
        return view instanceof SplashScreenView;
    }
}
