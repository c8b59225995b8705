/*
 * Creates views during layout inflation. Overridable factory methods build specific view types,
 * and createView builds any View class by name through its (Context, AttributeSet) constructor,
 * with constructors cached in a shared static map. The class also holds constant attribute arrays
 * and package prefixes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torlelio.superapp.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    /**
     * Parameter types of the constructor that createView looks up.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE;
    public static final int[] ON_CLICK_ATTRS;
    public static final int[] ACCESSIBILITY_HEADING_ATTRS;
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS;
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS;
    public static final String[] CLASS_PREFIXES;
    public static final ma7 CONSTRUCTOR_CACHE;
    /**
     * Argument array used for constructor calls. createView does not fill it and passes whatever
     * its two slots hold.
     */
    public final Object[] constructorArgs;

    static {
        CONSTRUCTOR_SIGNATURE = new Class[] {Context.class, AttributeSet.class};
        ON_CLICK_ATTRS = new int[] {android.R.attr.onClick};
        ACCESSIBILITY_HEADING_ATTRS = new int[] {android.R.attr.accessibilityHeading};
        ACCESSIBILITY_PANE_TITLE_ATTRS = new int[] {android.R.attr.accessibilityPaneTitle};
        SCREEN_READER_FOCUSABLE_ATTRS = new int[] {android.R.attr.screenReaderFocusable};
        // Package prefixes that can be passed to createView; for example, "android.widget." with
        // "Button" loads android.widget.Button.
        CLASS_PREFIXES = new String[] {"android.widget.", "android.view.", "android.webkit."};
        CONSTRUCTOR_CACHE = new ma7(0);
    }

    public ViewInflater() {
        this.constructorArgs = new Object[2];
    }

    public ym createTextView(final Context context, final AttributeSet set) {
        return new ym(context, set);
    }

    public an createButton(final Context context, final AttributeSet set) {
        // Only the button factory passes an explicit default style attribute.
        return new an(context, set, R.attr.buttonStyle);
    }

    public cn createCheckBox(final Context context, final AttributeSet set) {
        return new cn(context, set);
    }

    public ko createRadioButton(final Context context, final AttributeSet set) {
        return new ko(context, set);
    }

    public fp createTextLabel(final Context context, final AttributeSet set) {
        return new fp(context, set);
    }

    public final View createView(final Context context, final String name, final String prefix) {
        // Constructors are cached by tag name
        final ma7 cache = ViewInflater.CONSTRUCTOR_CACHE;
        // The cache key is the bare name without a prefix, so one name used with different
        // prefixes shares a single entry.
        Constructor constructor = (Constructor) cache.get(name);
        try {
            if (constructor == null) {
                // Loads the class without initializing it, using the context's class loader. This
                // fails unless the class is a View with a public (Context, AttributeSet)
                // constructor.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                cache.put(name, constructor);
            }
            // setAccessible runs on every call, whether the constructor came from the cache or
            // not.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
