/*
 * Creates alert, bottom-sheet and side-sheet dialogs for a context, passing the theme value, 0 by
 * default, straight to each constructor.
 */
package com.torlelio.nextui.dialog

import android.content.Context

object DialogFactory {
    fun alert(context: Context, theme: Int = 0): AlertDialogBuilder =
        AlertDialogBuilder(context, theme)

    fun bottomSheet(context: Context, themeResId: Int = 0): BottomSheetDialog =
        BottomSheetDialog(context, themeResId)

    fun sideSheet(context: Context, themeResId: Int = 0): SideSheetDialog =
        SideSheetDialog(context, themeResId)
}
