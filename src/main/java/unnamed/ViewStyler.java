package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlelio.superapp.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Puts the app font on a view tree. Text views that carry a font of their own (tag
 * appearance_font_override_res, set by ToolbarHelper) keep it; the others get the font in their
 * own weight and slant.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    /** Sets the font on every text view under root now. */
    public static void applyFont(View root, DataFlow preferences, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        if (root instanceof TextView) {
            applyTo((TextView) root, typeface);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i), preferences, typeface);
            }
        }
    }

    /**
     * Makes the groups under root give each view added later the font in force then (read through
     * preferences and resolver when it is added).
     */
    public static void applyRecursively(ViewGroup root, Function0<DataFlow> preferences,
            Function2<Context, AppFontChoice, Typeface> resolver) {
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                DataFlow current = preferences.invoke();
                applyFont(child, current, resolver.invoke(child.getContext(), current.font));
                if (child instanceof ViewGroup) {
                    applyRecursively((ViewGroup) child, preferences, resolver);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyRecursively((ViewGroup) child, preferences, resolver);
            }
        }
    }

    static void applyTo(TextView view, Typeface typeface) {
        if (view.getTag(R.id.appearance_font_override_res) != null) {
            return;
        }
        Typeface current = view.getTypeface();
        int weight = current != null ? current.getWeight() : 400;
        boolean italic = current != null && current.isItalic();
        view.setTypeface(Typeface.create(typeface, Math.max(1, Math.min(1000, weight)), italic));
    }
}
