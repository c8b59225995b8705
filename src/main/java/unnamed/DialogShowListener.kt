/*
 * Runs one of four setup actions when a dialog is shown, picked by the type byte given at
 * construction; target and data are cast to whatever that case needs. Case 0 stretches a bottom
 * sheet to full screen height and expands it. Case 1 puts a spannable message with working links
 * into an alert dialog. Case 2 tints a bottom sheet, sizes it to its content and expands it. Any
 * other type focuses an edit text and opens the keyboard. A wrong target or data type for the
 * chosen case throws ClassCastException.
 */
package unnamed
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.superapp.R

class DialogShowListener(
    private val target: KeyEvent.Callback,
    private val data: Any?,
    private val type: Byte,
) : DialogInterface.OnShowListener {

    /**
     * Each case looks its view up and does nothing if the view is not found.
     */
    override fun onShow(di: DialogInterface) {
        when (type.toInt()) {
            0 -> {
                (target as BottomSheetDialog).let { dialog ->
                    (data as Activity).let { activity ->
                        val bottomSheet = dialog.findViewById<ViewGroup>(R.id.design_bottom_sheet)
                        if (bottomSheet != null) {
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            val displayMetrics = activity.resources.displayMetrics
                            val height = displayMetrics.heightPixels
                            // The sheet takes the full display height, e.g. 2400 px on a 1080×2400
                            // screen.
                            bottomSheet.layoutParams.height = height
                            // Setting the same params object back makes the view lay out again
                            // with the new height.
                            bottomSheet.layoutParams = bottomSheet.layoutParams
                            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens
                            // fully instead of at peek height.
                            behavior.setState(3)
                            // With collapsed skipped, dragging the sheet down hides it rather than
                            // stopping at peek height.
                            behavior.setSkipCollapsed(true)
                        }
                    }
                }
            }
            1 -> {
                (target as AlertDialog).let { dialog ->
                    (data as SpannableStringBuilder).let { message ->
                        val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
                        messageTextView?.let {
                            it.text = message
                            // LinkMovementMethod makes ClickableSpans in the message react to
                            // taps.
                            it.movementMethod = LinkMovementMethod.getInstance()
                            // Link highlight uses the outline colour's default state; the !!
                            // throws if the colour list cannot be resolved.
                            it.setHighlightColor(
                                ContextCompat.getColorStateList(it.context, R.color.md_theme_outline)!!
                                    .defaultColor)
                        }
                    }
                }
            }
            2 -> {
                (target as BottomSheetDialog).let { dialog ->
                    (data as Int?).let { color ->
                        val bottomSheet =
                            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            // Set background
                            color?.let { color ->
                                it.backgroundTintList = ColorStateList.valueOf(
                                    color)
                            }
                            // Wrap height to content
                            val layoutParams = it.layoutParams as ViewGroup.LayoutParams
                            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                            it.layoutParams = layoutParams
                            val behavior = BottomSheetBehavior.from(it)
                            // Fitting to contents makes the expanded state match the wrapped
                            // content height rather than the screen.
                            behavior.setFitToContents(true)
                            behavior.setSkipCollapsed(true)
                            behavior.setState(3)
                        }
                    }
                }
            }
            else -> {
                // Show keyboard after showing dialog
                (target as TextInputEditText).let { editText ->
                    (data as Context).let { context ->
                        editText.requestFocus()
                        // The field is focused first so the keyboard attaches to it; flags 0
                        // request a plain show.
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(editText, 0)
                    }
                }
            }
        }
    }
}
