package com.torlelio.nextui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.torlelio.superapp.R
import np.NPFog
import unnamed.AppServiceHub
import unnamed.ConfirmDialog

object DialogButtons {
    @JvmStatic
    fun install(dialog: ConfirmDialog, requestFocus: Boolean = false) {
        // Television builds keep the default window animation; all others use the liquid dialog
        // animation.
        if (!dialog.context.resources.getBoolean(R.bool.nextui_television)) {
            dialog.window?.setWindowAnimations(R.style.NextUi_Animation_Dialog_Liquid)
        }
        val decor = dialog.window?.decorView
        // Without an attached decor view, styling runs now and again once on attach.
        if (decor == null || !decor.isAttachedToWindow) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    style(dialog, requestFocus)
                    // Removing the listener here stops styling from running again on any later
                    // attach.
                    view.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // Release the press effects still bound to the list rows.
                    dialog.layout.listView?.let { list ->
                        repeat(list.childCount) { index ->
                            AppServiceHub.rippleOf(list.getChildAt(index))?.detach()
                        }
                    }
                }
            }
            // A dialog with no window has no decor, so no listener is registered and only the
            // direct styling below runs.
            decor?.addOnAttachStateChangeListener(listener)
        }
        // Always runs, whether or not the view is attached.
        style(dialog, requestFocus)
    }

    @JvmStatic
    fun style(dialog: ConfirmDialog, requestFocus: Boolean = false) {
        val layout = dialog.layout

        unwrapButtonPanelScrollView(dialog)
        dialog.findViewById<View>(NPFog.d(2092632108))?.visibility = View.GONE
        dialog.findViewById<View>(NPFog.d(2092632109))?.visibility = View.GONE

        layout.listView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            clipToPadding = true
            divider = null
            dividerHeight = 0
            
            if (dialog.context.resources.getBoolean(R.bool.nextui_television)) {
                selector = createTvDialogListSelector(dialog.context)
                isFocusable = true
                itemsCanFocus = true
            } else {
                selector = ColorDrawable(Color.TRANSPARENT)
            }
            
            scrollIndicators = 0
        }
        dialog.findViewById<View>(NPFog.d(2092632106))?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            scrollIndicators = 0
        }
        dialog.findViewById<View>(NPFog.d(2092633368))?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            scrollIndicators = 0
        }

        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // A missing button counts as hidden, so negative becomes primary only when it is the sole
        // visible one of the two.
        val hasPositive = positive?.visibility == View.VISIBLE
        val hasOnlyNegative = !hasPositive && negative?.visibility == View.VISIBLE

        styleActionButton(dialog, DialogInterface.BUTTON_POSITIVE, primary = true, emphasizeMessage = true)
        styleActionButton(dialog, DialogInterface.BUTTON_NEGATIVE, hasOnlyNegative, emphasizeMessage = true)
        styleActionButton(dialog, DialogInterface.BUTTON_NEUTRAL, primary = false, emphasizeMessage = false)
        applyActionOrientation(dialog)
        // Television moves focus to the default action only on request; press responders are
        // attached only on non-television builds.
        if (requestFocus && dialog.context.resources.getBoolean(R.bool.nextui_television)) {
            requestDefaultActionFocus(dialog)
        } else if (!dialog.context.resources.getBoolean(R.bool.nextui_television)) {
            layout.listView?.let { attachListPressResponders(it) }
            dialog.findViewById<View>(NPFog.d(2092633516))?.let(::attachPressResponder)
            dialog.findViewById<View>(NPFog.d(2092633541))?.let(::attachPressResponder)
            dialog.findViewById<View>(NPFog.d(2092634020))?.let(::attachPressResponder)
        }
    }
}
