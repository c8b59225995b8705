/*
 * Static one-call wrappers around Android platform APIs: render node recording and positioning,
 * custom font fallback building, navigation bar contrast, input cursor drawables, thermal status,
 * accessibility timeouts, the browser role request, media store and storage checks, notification
 * delegation, and window insets. Each method forwards its arguments to a single platform call, and
 * the class keeps no state. The recording wrappers follow the platform's pairing rule: each
 * beginRecording on a node must be matched by endRecordingNode on that node before the node is
 * drawn.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

public abstract class AndroidApiHelper2 {

    // Recording canvas and render nodes
    public static boolean isRecordingCanvas(Canvas canvas) {
        return canvas instanceof RecordingCanvas;
    }

    public static RecordingCanvas asRecordingCanvas(Canvas canvas) {
        // The cast throws ClassCastException for any other canvas, so call isRecordingCanvas first
        // when the canvas type is not known.
        return (RecordingCanvas) canvas;
    }

    public static RecordingCanvas beginRecording(
            RenderNode node) {
        // Drawing on the returned canvas goes into the node's display list until endRecordingNode
        // is called on the same node.
        return node.beginRecording();
    }

    public static void endRecordingNode(
            RenderNode node) {
        node.endRecording();
    }

    public static RecordingCanvas beginRecordingSized(
            RenderNode node,
            int width,
            int height
    ) {
        // Same as beginRecording, but the canvas reports the given width and height as its size
        // while recording.
        return node.beginRecording(width, height);
    }

    public static void restoreToCount(RecordingCanvas canvas,
            int saveCount) {
        canvas.restoreToCount(saveCount);
    }

    public static void drawRenderNode(
            RecordingCanvas canvas,
            RenderNode node
    ) {
        canvas.drawRenderNode(node);
    }

    public static void discardDisplayList(
            RenderNode node) {
        node.discardDisplayList();
    }

    public static void setOriginPosition(
            RenderNode node,
            int width,
            int height
    ) {
        // Anchors the node at the top-left corner with the given size. For example, width 100 and
        // height 50 give bounds (0, 0, 100, 50).
        node.setPosition(0, 0, width, height);
    }

    public static void setRenderPosition(RenderNode node,
            int left,
            int top,
            int right,
            int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setRenderAlpha(
            RenderNode node,
            float alpha
    ) {
        node.setAlpha(alpha);
    }

    public static RenderNode createLiquidGlassNode()
    {
        // Each call returns a new, empty node; the string is only the node's debug name.
        return new RenderNode("LiquidGlassMaterial");
    }

    // Font fallback
    public static void setSystemFallbackFont(Typeface.CustomFallbackBuilder builder, String name) {
        // The named system font family is used for characters that the custom families cannot
        // render.
        builder.setSystemFallback(name);
    }

    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static FontFamily.Builder newFontFamilyBuilderAlt(Font font) {
        // Behaves the same as newFontFamilyBuilder.
        return new FontFamily.Builder(font);
    }

    // Navigation bar tuning
    public static void disableNavigationBarContrast(Window window) {
        // With enforcement off, the system does not add its own scrim behind a transparent
        // navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    // Input widget accessors
    public static Drawable getTextCursorDrawable(EditText view) {
        return view.getTextCursorDrawable();
    }

    public static void noOp() {
    }

    public static void noOpAlt() {
    }

    // System power / accessibility hints
    public static int getThermalStatus(PowerManager manager) {
        return manager.getCurrentThermalStatus();
    }

    public static int getRecommendedTimeout(AccessibilityManager manager, int base) {
        // Returns the system-recommended timeout in milliseconds for the given base timeout, with
        // the content flags fixed at 3.
        return manager.getRecommendedTimeoutMillis(base, 0x0003);
    }

    // Roles (browser default app)
    public static RoleManager asRoleManager(Object raw) {
        // Throws ClassCastException unless raw really is a RoleManager, such as the result of a
        // system service lookup.
        return (RoleManager) raw;
    }

    public static Intent createBrowserRoleIntent(RoleManager roleManager) {
        // Launching the returned intent asks the user to make this app the default browser.
        return roleManager.createRequestRoleIntent("android.app.role.BROWSER");
    }

    // Media store and storage
    public static Uri setRequireOriginal(Uri uri) {
        return MediaStore.setRequireOriginal(uri);
    }

    public static boolean isExternalStorageLegacy() {
        return Environment.isExternalStorageLegacy();
    }

    // Notification delegation (Google Play services)
    public static void setGmsNotificationDelegate(NotificationManager manager) {
        // Lets the named package post notifications on this app's behalf;
        // clearNotificationDelegate removes that grant by passing null.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    // Insets
    public static WindowInsets buildWindowInsets(WindowInsets.Builder builder) {
        return builder.build();
    }
}
