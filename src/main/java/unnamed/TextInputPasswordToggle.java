/*
 * End-icon behaviour for a text field that toggles password masking. It supplies the eye icon, its
 * description and a click handler to the gf2 base, and it masks the attached EditText or reports
 * whether it is masked. The masking calls do nothing while no field is attached.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.torlelio.superapp.R;

public final class TextInputPasswordToggle extends gf2 {
    public final ClickHandler clickListener;
    public EditText editText;
    /**
     * Default icon, kept unless the constructor receives a non-zero resource id.
     */
    public int iconRes = R.drawable.design_password_eye;

    public TextInputPasswordToggle(ff2 host, int iconRes) {
        super(host);
        // The click handler is created once and returned by every f() call.
        this.clickListener = new ClickHandler(this, (byte) 17);
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final View.OnClickListener f() {
        return this.clickListener;
    }

    @Override
    public final int c() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int d() {
        return this.iconRes;
    }

    @Override
    public final boolean j() {
        return true;
    }

    // True when the text is shown without password masking
    @Override
    public final boolean k() {
        EditText editText2 = this.editText;
        if (editText2 == null || !(editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        p();
    }

    @Override
    public final void r() {
        EditText editText2 = this.editText;
        if (editText2 != null) {
            // Applies masking whatever the field's input type, unlike q().
            editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    // Masks the text again only for password-like input types
    @Override
    public final void q() {
        EditText editText2 = this.editText;
        // The input type must equal one of the four values exactly, so a type carrying any extra
        // flag bits matches none and stays unmasked.
        if (editText2 != null && (editText2.getInputType() == 16 || editText2.getInputType() == 128 || editText2.getInputType() == 144 || editText2.getInputType() == 224)) {
            editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void l(EditText editText2) {
        // The field is stored before p() runs, so p() sees the newly attached EditText.
        this.editText = editText2;
        p();
    }
}
