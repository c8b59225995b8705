package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torlelio.nextui.dialog.BottomSheetDialog

/**
 * The app's menu sheet: the main menu (MainMenuController, SuspendBlock kind 19) and the browser toolbar's menu
 * (ToolbarMenuController2, ResumableTask kind 27, which names it MenuPresenter). Entries are listed by their section
 * in MenuSection's order (the order within a section kept), with a divider between sections; a disabled entry is
 * shown dimmed and can't be pressed, a highlighted one (an update waiting) is drawn bold. Pressing an entry closes the
 * sheet and hands its id to onSelect, as the sheet's item click does (MenuSheetItemClick). The rows are built in
 * code: the tree holds no layout for them.
 */
object MenuSheet {
    @JvmStatic
    fun show(context: Context, items: List<*>, onSelect: (Int) -> Any?) {
        val dialog = BottomSheetDialog(context)
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        var previous: MenuSection? = null
        for (entry in items.map { it as MenuItem }.sortedBy { it.section.ordinal }) {
            if (previous != null && previous != entry.section) {
                val divider = View(context)
                divider.setBackgroundColor(0x1F000000)
                list.addView(divider, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maxOf(1, density.toInt())))
            }
            previous = entry.section
            val row = TextView(context)
            row.text = entry.title
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(padding, padding, padding, padding)
            row.compoundDrawablePadding = padding
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.iconRes, 0, 0, 0)
            if (entry.highlighted) {
                row.setTypeface(row.typeface, Typeface.BOLD)
            }
            row.isEnabled = entry.enabled
            row.alpha = if (entry.enabled) 1f else 0.38f
            if (entry.enabled) {
                row.setOnClickListener {
                    dialog.dismiss()
                    onSelect(entry.id)
                }
            }
            list.addView(row)
        }
        dialog.setContentView(list)
        dialog.show()
    }
}

/** The browser toolbar's menu (ResumableTask kind 27) shows the same sheet under this name. */
typealias MenuPresenter = MenuSheet
