/*
 * Pairs a byte tag with an untyped value that callers cast according to the tag. The tag-only
 * constructor builds the value itself, bind wraps a toolbar found in a view, and the completion
 * methods treat the value as a TaskCompletionSource.
 */
package unnamed;
import android.view.View;
import com.torlelio.nextui.elements.AppBarLayout;
import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;
import java.util.LinkedHashMap;
import com.google.android.gms.tasks.TaskCompletionSource;

public class MultiAdapter {
    public final byte type;
    public Object value;

    public MultiAdapter(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    public MultiAdapter(byte type) {
        this.type = type;

        // Only tag 28 can be built without a value: it yields a Sha256Accumulator wired to a tag-2
        // MultiCaseFunction, a fresh state object and an access-ordered map, while any other tag
        // throws IllegalStateException.
        switch (type) {
            case 28: {
                MultiCaseFunction function = new MultiCaseFunction((byte) 2);
                Sha256Accumulator acc = new Sha256Accumulator(0, 0);
                acc.blocks = function;
                acc.state = new Object();
                // access-ordered map
                acc.buffer = new LinkedHashMap<>(16, 0.75F, true);
                value = acc;

                break;
            }
            default:
                throw new IllegalStateException("moved to MultiAdapterBranches: no code in the tree builds this kind");
        }
    }

    public static MultiAdapter bind(View view) {
        // The cast throws ClassCastException unless the root view is an AppBarLayout.
        AppBarLayout body = (AppBarLayout) view;

        Toolbar header = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);

        if (header == null) {
            // The message names the missing toolbar's resource; the null return is reached only if
            // this helper returns.
            Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
            return null;
        }

        return new MultiAdapter(header, (byte) 9);
    }

    /**
     * Works only while value holds a TaskCompletionSource; otherwise the cast throws
     * ClassCastException, as it does in setException.
     */
    public void setResult(Object result) {
        ((TaskCompletionSource) value).setResult(result);
    }

    public void setException(Exception exception) {
        ((TaskCompletionSource) value).setException(exception);
    }
}
