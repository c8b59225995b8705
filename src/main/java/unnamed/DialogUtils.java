/*
 * Helpers for building dialog content. createInputLayout wraps a text field in an outlined input
 * inside a FrameLayout with equal side margins. showConfirmDialog shows a dialog whose positive
 * button runs the given action through a ConfirmClickListener. The static block builds a fixed
 * seven-element string list.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.dialog.DialogInput;
import com.torlelio.nextui.elements.TextInputEditText;

import java.util.List;

import np.NPFog;

public abstract class DialogUtils
{
    public static final List emptyStrings;

    public DialogUtils()
    {
    }

    public static FrameLayout createInputLayout(Context context, TextInputEditText textinputedittext)
    {
        FrameLayout framelayout = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the input fills the width and its height
        // fits the content.
        android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(-1, -2);
        // Converts 24 dp to pixels through the display density, giving 72 px at density 3.0. The
        // right margin copies this value so both sides match.
        layoutparams.leftMargin = (int)(24F * context.getResources().getDisplayMetrics().density);
        layoutparams.rightMargin = layoutparams.leftMargin;
        View view = DialogInput.outlined(context, textinputedittext);
        view.setLayoutParams(layoutparams);
        framelayout.addView(view);
        return framelayout;
    }

    /**
     * The title and the positive button use the same string resource. The negative button gets no
     * listener.
     */
    public static void showConfirmDialog(Context context, Function0 action)
    {
        (new AlertDialogBuilder(context, 0, 2, null)).setTitle(context.getString(NPFog.d(2091191872))).setMessage(context.getString(NPFog.d(2091191860))).setPositiveButton(context.getString(NPFog.d(2091191872)), new ConfirmClickListener(action, (byte)4)).setNegativeButton(context.getString(NPFog.d(2091191637)), null).show();
    }

    static 
    {
        emptyStrings = ArrayUtils.toList(new String[] {
            "", "", "", "", "", "", ""
        });
    }
}
