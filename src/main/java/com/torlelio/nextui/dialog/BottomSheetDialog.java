package com.torlelio.nextui.dialog;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The app's bottom sheet dialog: the Material BottomSheetDialog under the app's name (DialogFactory hands them out). */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Kotlin default-argument form: bit 2 of mask drops themeResId. */
    public BottomSheetDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 0 : themeResId);
    }
}
