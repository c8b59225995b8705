package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * View-binding lookups and the small helpers R8 merged under this name, each handed on to the
 * library member.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** True on a television (UI mode type TELEVISION), as the subscription pages test it. */
    public static boolean isTvMode(Context context) {
        return ((android.app.UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType()
                == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** True on a tablet: smallest screen width of 600dp or more, the app's other tablet checks' rule. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** setOf(element) */
    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set singletonSetOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set singletonSet(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set singleton(Object element) {
        return SetsKt.setOf(element);
    }

    /** The built set of a set builder. */
    public static OrderedList build(OrderedList builder) {
        return builder.build();
    }
}
