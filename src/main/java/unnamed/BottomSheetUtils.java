/*
 * Styles dialog bottom sheets and builds store links. applyRoundedBackground first asks
 * resolveStyle for a SheetStyle, based on the context's design mode and on whether cross-window
 * blur is available. It applies dim and blur with applyWindowStyle, then finds the sheet view by
 * id or by searching the decor view with findBottomSheet. It installs one RoundedDrawable and
 * hands that same drawable to layout, slide and pre-draw listeners. The remaining static methods
 * build VIEW intents or URIs for the Play Store app, copying extra query parameters from an
 * optional map.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlelio.superapp.R;

import java.util.Map;
import java.util.Set;

import np.NPFog;

public abstract class BottomSheetUtils {

    public static void applyWindowStyle(Window window, SheetStyle style) {
        // Flag value 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, which the dim amount set
        // next depends on to take effect.
        window.addFlags(2);
        window.setDimAmount(style.dimAmount);
        // Blur is applied only when both checks pass; otherwise the window just dims. The value is
        // treated as dp and scaled by display density, so 48 at density 2.0 gives a 96 px blur
        // radius.
        if (style.cornerRadius > 0 && Build.VERSION.SDK_INT >= 31) {
            int blurPx = (int) (style.cornerRadius * window.getContext().getResources().getDisplayMetrics().density);
            WindowManager.LayoutParams params = window.getAttributes();
            PlatformAccess.setBlurBehindRadius(params, blurPx);
            window.setAttributes(params);
            // Flag value 4 is FLAG_BLUR_BEHIND. It is added after the blur radius is written back
            // with setAttributes.
            window.addFlags(4);
            WifiSecurityTypeExtractor.applyBlur(window, blurPx);
            return;
        }
    }

    /**
     * Depth-first search in child order. It returns the first view, starting with view itself,
     * whose layout params carry a BottomSheetBehavior, or null if no view in the subtree has one.
     */
    public static View findBottomSheet(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if ((layoutParams instanceof BehaviorParams) && (((BehaviorParams) layoutParams).behavior instanceof BottomSheetBehavior)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                View bottomSheet = findBottomSheet(child);
                if (bottomSheet != null) {
                    return bottomSheet;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when the dialog has no window or when resolveStyle returns null. When it does
     * run, each call installs a new drawable and adds new listeners to the sheet view.
     */
    public static void applyRoundedBackground(DialogView dialogView, int sheetId) {
        Window window = dialogView.getWindow();
        if (window == null) {
            return;
        }

        Context maybeCtx = dialogView.getContext();

        SheetStyle style = resolveStyle(maybeCtx);
        if (style != null) {
            Context windowCtx = window.getContext();

            // Despite its name, this holds the extra-large radius dimension, converted to pixels
            // by getDimension, and it is passed to RoundedDrawable as the corner radius.
            float density = windowCtx.getResources().getDimension(R.dimen.nextui_radius_extra_large);
            // A fully transparent window background lets the rounded drawable's corners show what
            // is behind the dialog.
            window.setBackgroundDrawable(new ColorDrawable(0));
            applyWindowStyle(window, style);

            // If no view has sheetId, the decor view is searched for a view with a
            // BottomSheetBehavior. If that also finds nothing, the method returns before any
            // drawable is set.
            View sheetView = dialogView.findViewById(sheetId);
            if (sheetView == null) {
                View decor;
                Window dialogWindow = dialogView.getWindow();
                if (dialogWindow != null && (decor = dialogWindow.getDecorView()) != null) {
                    sheetView = findBottomSheet(decor);
                } else {
                    sheetView = null;
                }
                if (sheetView == null) {
                    return;
                }
            }

            // Picks a second theme color when the first color's luminance is above 0.5. Otherwise
            // the fill is -1, which as an ARGB int is opaque white.
            int fillColor = ColorUtils.calculateLuminance(sheetView.getContext().getColor(NPFog.d(2092371560))) > 0.5
                    ? sheetView.getContext().getColor(NPFog.d(2092371540)) : -1;
            RoundedDrawable bg = new RoundedDrawable(density, fillColor);

            if (sheetView.getBackground() != bg) {
                sheetView.setBackground(bg);
            }
            // The layout, slide and pre-draw listeners all receive this same view and drawable, so
            // they act on the one background installed here.
            sheetView.addOnLayoutChangeListener(new LayoutChangeListener2(sheetView, bg, (byte) 1));

            ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
            BehaviorParams behaviorParams = layoutParams instanceof BehaviorParams ? (BehaviorParams) layoutParams : null;
            LayoutBehavior lb = behaviorParams != null ? behaviorParams.behavior : null;

            BottomSheetBehavior behavior = lb instanceof BottomSheetBehavior ? (BottomSheetBehavior) lb : null;

            // Used only when the layout params do not already hold a BottomSheetBehavior.
            // BottomSheetBehavior.from throws when the view has no such behavior; that failure is
            // wrapped in FailureResult3 and turned into null, so no slide callback is registered.
            if (behavior == null) {
                Object bstResult;
                try {
                    bstResult = BottomSheetBehavior.from(sheetView);
                } catch (Throwable th) {
                    bstResult = new FailureResult3(th);
                }
                behavior = (BottomSheetBehavior) (bstResult instanceof FailureResult3 ? null : bstResult);
            }

            if (behavior != null) {
                behavior.x(new SheetSlideCallback(sheetView, bg));
            }
            ViewTreeObserver observer = sheetView.getViewTreeObserver();

            observer.addOnPreDrawListener(new PreDrawListener(sheetView, bg));
        }
    }

    /**
     * predicate.value caches the target view. The id lookup runs only while the cache is empty,
     * and its result is stored for later calls. If the lookup finds nothing, the method returns
     * without changes. The window background is cleared only when glassBg is actually installed.
     */
    public static final void applyBackground(ValueHolder4 predicate, View sheetView, GlassDrawable glassBg, Window window) {
        View target = (View) predicate.value;
        if (target == null) {
            target = sheetView.findViewById(NPFog.d(2092634020));
            if (target != null) {
                predicate.value = target;
            }
            if (target == null) {
                return;
            }
        }
        if (target.getBackground() != glassBg) {
            target.setBackground(glassBg);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Returns null when the resolved style is not enabled. A non-null result always has enabled
     * set to true.
     */
    public static SheetStyle resolveStyle(Context ctx) {
        SurfaceStyle surfaceStyle;
        Context theme = ctx;
        // walk the wrapper chain until a context supplies a design mode
        while (true) {
            if (theme == null) {
                surfaceStyle = SurfaceStyle.V1_NEUTRAL;
                break;
            }
            if (theme instanceof DesignModeProvider) {
                surfaceStyle = ((DesignModeProvider) theme).getDesignMode();
                break;
            } else {
                ContextWrapper cw = theme instanceof ContextWrapper ? (ContextWrapper) theme : null;
                // The walk stops when the context is not a ContextWrapper or has no base context.
                // Setting theme to null makes the next pass fall back to V1_NEUTRAL.
                if (cw == null || (theme = cw.getBaseContext()) == null) {
                    theme = null;
                }
            }
        }

        boolean crossWindowBlurEnabled = false;
        // Cross-window blur can only be queried from API 31, so on older devices it stays false.
        if (Build.VERSION.SDK_INT >= 31) {
            Object wmObj = ctx.getSystemService("window");
            WindowManager wm = wmObj instanceof WindowManager ? (WindowManager) wmObj : null;
            crossWindowBlurEnabled = wm != null ? PlatformAccess.isCrossWindowBlurEnabled(wm) : false;
        }

        SheetStyle sheetStyle;

        // Only V2_LIQUID builds a new style. Example: V2_LIQUID on API 33 with blur enabled gives
        // SheetStyle(true, 240, 48, 0.28f); without blur it gives SheetStyle(true, 248, 0, 0.42f).
        // Any other mode gets StyleDefaults.NO_STYLE.
        if (surfaceStyle != SurfaceStyle.V2_LIQUID) {
            sheetStyle = StyleDefaults.NO_STYLE;
        } else if (Build.VERSION.SDK_INT < 31 || !crossWindowBlurEnabled) {
            sheetStyle = new SheetStyle(true, 248, 0, 0.42f);
        } else {
            sheetStyle = new SheetStyle(true, 240, 48, 0.28f);
        }
        return sheetStyle.enabled ? sheetStyle : null;
    }

    /**
     * Map entries with an empty key or the key "referrer" are skipped, so the fixed referrer is
     * not added twice. Keys and values are cast to String, so other types throw
     * ClassCastException, and a null key throws NullPointerException. setPackage limits the intent
     * to the com.android.vending app.
     */
    public static Intent buildPlayStoreIntent(String packageName, String referrerData, Map map2) {
        Uri.Builder scheme = new Uri.Builder().scheme("https");
        Uri.Builder appendQueryParameter = scheme.authority("play.google.com").path("store/apps/details").appendQueryParameter("", packageName).appendQueryParameter("referrer", referrerData);
        if (map2 != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                String key = (String) entry.getKey();
                if (!key.equals("") && !key.equals("referrer")) {
                    appendQueryParameter.appendQueryParameter(key, (String) entry.getValue());
                }
            }
        }
        Intent intent = new Intent("android.intent.action.VIEW", appendQueryParameter.build());
        intent.setPackage("com.android.vending");
        return intent;
    }

    /**
     * Uses the same URI as buildPlayStoreUri and adds three extras: overlay set to true, callerId
     * set to callerSource, and hsdp_caller_source.
     */
    public static Intent buildOverlayPlayIntent(String packageName, String referrerData, String callerSource, Map map2) {
        Intent intent = new Intent("android.intent.action.VIEW", buildPlayStoreUri(packageName, referrerData, map2));
        intent.setPackage("com.android.vending");
        intent.putExtra("overlay", true);
        intent.putExtra("callerId", callerSource);
        intent.putExtra("hsdp_caller_source", "");
        return intent;
    }

    /**
     * Applies the same key filtering as buildPlayStoreIntent but returns only the built Uri.
     */
    public static Uri buildPlayStoreUri(String packageName, String referrerData, Map map2) {
        Uri.Builder scheme = new Uri.Builder().scheme("https");
        Uri.Builder appendQueryParameter = scheme.authority("play.google.com").path("").appendQueryParameter("", packageName).appendQueryParameter("referrer", referrerData);
        if (map2 != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                String key = (String) entry.getKey();
                if (!key.equals("") && !key.equals("referrer")) {
                    appendQueryParameter.appendQueryParameter(key, (String) entry.getValue());
                }
            }
        }
        return appendQueryParameter.build();
    }
}
