/*
 * Restyles an AlertDialog's window, content and action buttons. install sets a window animation
 * when the device is not a television, then calls style right away. If the decor view is not yet
 * attached, it also calls style again on attach. style hides two views, removes overscroll and
 * scroll indicators, and colours the action buttons by which ones are visible. It then either
 * moves focus to a default action on television or adds press responders to the list and three
 * other views elsewhere. The television flag is read from resources each time it is checked.
 */
package com.torlelio.nextui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.ListView
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import com.torlelio.superapp.R
import np.NPFog
import unnamed.AppServiceHub
import unnamed.MaterialComponentType
import unnamed.RippleEffect
import unnamed.ThemeColors

object DialogButtons {
    @JvmStatic
    fun install(dialog: AlertDialog, requestFocus: Boolean = false) {
        if (!dialog.context.resources.getBoolean(R.bool.nextui_television)) {
            dialog.window?.setWindowAnimations(R.style.NextUi_Animation_Dialog_Liquid)
        }
        val decor = dialog.window?.decorView
        // A missing or detached decor means the views may not exist yet, so styling is repeated on
        // attach. With a null decor the listener is built but never registered.
        if (decor == null || !decor.isAttachedToWindow) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    style(dialog, requestFocus)
                    // The listener removes itself after the first attach, so later reattachments
                    // do not restyle the dialog.
                    view.removeOnAttachStateChangeListener(this)
                }

                // Rows with no registry entry, or whose reference has been cleared, are skipped by
                // the null-safe chain.
                override fun onViewDetachedFromWindow(view: View) {
                    // Release the press effects still bound to the list rows.
                    dialog.listView?.let { list ->
                        repeat(list.childCount) { index ->
                            RippleEffect.rippleRegistry[list.getChildAt(index)]?.get()?.detach()
                        }
                    }
                }
            }
            decor?.addOnAttachStateChangeListener(listener)
        }
        // This runs in both cases, so a dialog that attaches later has style called twice: once
        // now and once on attach.
        style(dialog, requestFocus)
    }

    @JvmStatic
    fun style(dialog: AlertDialog, requestFocus: Boolean = false) {
        
        unwrapButtonPanelScrollView(dialog)
        // Each lookup that finds nothing returns null and is skipped, so dialogs without these
        // views are left as they are.
        dialog.findViewById<View>(NPFog.d(2092632108))?.visibility = View.GONE
        dialog.findViewById<View>(NPFog.d(2092632109))?.visibility = View.GONE

        dialog.listView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            clipToPadding = true
            divider = null
            dividerHeight = 0
            
            // On television the list and its rows must take focus so that D-pad moves land on rows
            // and show the accent selector. Elsewhere the selector is transparent and press
            // feedback comes from the responders attached further down.
            if (dialog.context.resources.getBoolean(R.bool.nextui_television)) {
                selector = createTvDialogListSelector(dialog.context)
                isFocusable = true
                itemsCanFocus = true
            } else {
                selector = ColorDrawable(Color.TRANSPARENT)
            }
            
            scrollIndicators = 0
        }
        // Two more scroll containers get the same overscroll and indicator settings when they
        // exist.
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
        // Visibility is read before any styling, and a null button counts as not visible. Example:
        // positive GONE and negative VISIBLE gives hasOnlyNegative true, so negative is filled;
        // with both VISIBLE it is false and only positive is filled.
        val hasPositive = positive?.visibility == View.VISIBLE
        val hasOnlyNegative = !hasPositive && negative?.visibility == View.VISIBLE

        styleActionButton(dialog, DialogInterface.BUTTON_POSITIVE, primary = true, emphasizeMessage = true)
        styleActionButton(dialog, DialogInterface.BUTTON_NEGATIVE, hasOnlyNegative, emphasizeMessage = true)
        // The neutral action is never filled and keeps normal weight.
        styleActionButton(dialog, DialogInterface.BUTTON_NEUTRAL, primary = false, emphasizeMessage = false)
        applyActionOrientation(dialog)
        // A television dialog moves focus only when requestFocus is set; without it, neither
        // branch runs. Non-television dialogs always get press responders.
        if (requestFocus && dialog.context.resources.getBoolean(R.bool.nextui_television)) {
            requestDefaultActionFocus(dialog)
        } else if (!dialog.context.resources.getBoolean(R.bool.nextui_television)) {
            dialog.listView?.let { attachListPressResponders(it) }
            dialog.findViewById<View>(NPFog.d(2092633516))?.let(::attachPressResponder)
            dialog.findViewById<View>(NPFog.d(2092633541))?.let(::attachPressResponder)
            dialog.findViewById<View>(NPFog.d(2092634020))?.let(::attachPressResponder)
        }
    }

    /** The Material layout puts the buttons in a ScrollView; it must not scroll or glow. */
    private fun unwrapButtonPanelScrollView(dialog: AlertDialog) {
        // Nothing changes when the panel is missing or is not a ScrollView. isFillViewport
        // stretches the panel's child to the panel's height.
        val panel = dialog.findViewById<View>(androidx.appcompat.R.id.buttonPanel) as? ScrollView ?: return
        panel.isVerticalScrollBarEnabled = false
        panel.overScrollMode = View.OVER_SCROLL_NEVER
        panel.isFillViewport = true
    }

    /**
     * The primary action is filled with the accent colour, the others are text buttons in it;
     * the confirm and dismiss actions are set in medium weight, the neutral one in regular.
     */
    private fun styleActionButton(dialog: AlertDialog, which: Int, primary: Boolean, emphasizeMessage: Boolean) {
        val button: Button = dialog.getButton(which) ?: return
        val accent = ThemeColors.getAccentColor(dialog.context)
        button.isAllCaps = false
        // The style is derived from the button's current typeface: BOLD when emphasizeMessage is
        // set, NORMAL otherwise.
        button.typeface = Typeface.create(button.typeface, if (emphasizeMessage) Typeface.BOLD else Typeface.NORMAL)
        if (primary) {
            // The tint replaces the background colour: primary buttons get a solid accent with
            // white text, the others a transparent fill with accent text.
            button.backgroundTintList = ColorStateList.valueOf(accent)
            button.setTextColor(Color.WHITE)
        } else {
            button.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            button.setTextColor(accent)
        }
    }

    /** Actions stay on one row; appcompat's ButtonBarLayout stacks them when they do not fit. */
    private fun applyActionOrientation(dialog: AlertDialog) {
        // The bar is taken to be the positive button's parent. When the positive button is
        // missing, the bar is left unchanged.
        val bar = dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.parent as? ViewGroup ?: return
        bar.clipChildren = false
        bar.clipToPadding = false
    }

    /** Focus goes to the confirm action, or to dismiss when there is no confirm action. */
    private fun requestDefaultActionFocus(dialog: AlertDialog) {
        // Positive is checked before negative. The first button that exists and is VISIBLE takes
        // focus, so a GONE positive hands focus to negative; when neither is visible, nothing is
        // focused.
        val target = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
            .mapNotNull { dialog.getButton(it) }
            .firstOrNull { it.visibility == View.VISIBLE }
        target?.requestFocus()
    }

    /** Television list rows show focus as a rounded accent fill. */
    private fun createTvDialogListSelector(context: Context): Drawable {
        val focused = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.nextui_radius_large)
            // This keeps the accent's RGB and forces alpha to 0x40, which is 64 of 255 or about
            // 25%. For example, 0xFF2196F3 becomes 0x402196F3.
            setColor(ThemeColors.getAccentColor(context) and 0x00FFFFFF or 0x40000000)
        }
        return StateListDrawable().apply {
            // Focused and pressed share the same fill. The empty state set matches every state, so
            // it must stay last or it would hide the entries above it.
            addState(intArrayOf(android.R.attr.state_focused), focused)
            addState(intArrayOf(android.R.attr.state_pressed), focused)
            addState(IntArray(0), ColorDrawable(Color.TRANSPARENT))
        }
    }

    /** Rows get the press response now and as the list adds them. */
    private fun attachListPressResponders(list: ListView) {
        // Responders are attached to rows present now, to rows handed to the recycler, and to rows
        // added later. setOnHierarchyChangeListener replaces any listener the list already had,
        // since a ViewGroup holds only one.
        repeat(list.childCount) { index -> attachPressResponder(list.getChildAt(index)) }
        list.setRecyclerListener(AbsListView.RecyclerListener { view -> attachPressResponder(view) })
        list.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) = attachPressResponder(child)
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    private fun attachPressResponder(view: View) {
        // List rows and single views all get the same component type and arguments.
        AppServiceHub.attachRipple(view, MaterialComponentType.BUTTON_STANDARD, null, 4)
    }
}
