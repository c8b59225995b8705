package com.torlelio.nextui.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.torlelio.nextui.elements.TextInputLayout;

/** Text fields for dialogs. */
public final class DialogInput {
    private DialogInput() {
    }

    /**
     * Wraps the field in an outlined text input layout (the field fills its width); the caller
     * places the returned layout in the dialog.
     */
    public static TextInputLayout outlined(Context context, TextInputEditText field) {
        TextInputLayout layout = new TextInputLayout(context, null,
                com.google.android.material.R.attr.textInputOutlinedStyle);
        if (field.getParent() instanceof ViewGroup) {
            ((ViewGroup) field.getParent()).removeView(field);
        }
        layout.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
