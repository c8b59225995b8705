package unnamed;

import android.view.View;
import android.widget.EditText;

/*
 * Stand-ins for Material's package-private end-icon classes of TextInputLayout, under the names
 * R8 left: gf2 = EndIconDelegate (the base of each end-icon behaviour) and ff2 = EndCompoundLayout
 * (its host). TextInputPasswordToggle is the app's copy of PasswordToggleEndIconDelegate; the
 * served Material runs its own copy, and nothing here shows an icon. Only the members the copy
 * overrides or calls are declared.
 */

/** EndCompoundLayout: the end-icon host a delegate is made for. */
class ff2 {
}

/** EndIconDelegate: what an end icon does (click listener, icon, description, checked state). */
abstract class gf2 {
    final ff2 host;

    gf2(ff2 host) {
        this.host = host;
    }

    /** The icon's click listener (none by default). */
    public View.OnClickListener f() {
        return null;
    }

    /** Content description resource (none by default). */
    public int c() {
        return 0;
    }

    /** Icon drawable resource (none by default). */
    public int d() {
        return 0;
    }

    /** Whether the icon is checkable. */
    public boolean j() {
        return false;
    }

    /** Whether the icon is checked. */
    public boolean k() {
        return false;
    }

    /** Called after the edit text was attached. */
    public void b() {
    }

    /** Called when the icon is set up. */
    public void r() {
    }

    /** Called when the icon is torn down. */
    public void q() {
    }

    /** Called with the layout's edit text. */
    public void l(EditText editText) {
    }

    /** Refreshes the icon's checked state on the host (no host view here). */
    public void p() {
    }

    /** The same refresh under the name the app's click handler calls (ClickHandler kind 17). */
    public void refreshToggleIcon() {
        p();
    }
}
