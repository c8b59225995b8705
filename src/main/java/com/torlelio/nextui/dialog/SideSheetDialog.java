package com.torlelio.nextui.dialog;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The app's side sheet dialog: the Material SideSheetDialog under the app's name (DialogFactory hands them out). */
public class SideSheetDialog extends com.google.android.material.sidesheet.SideSheetDialog {
    public SideSheetDialog(Context context) {
        this(context, 0);
    }

    public SideSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Kotlin default-argument form: bit 2 of mask drops themeResId. */
    public SideSheetDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 0 : themeResId);
    }
}
