package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

/**
 * The view and colour look-ups of the hand-written view bindings (androidx ViewBindings and
 * ContextCompat under one name).
 */
object UiCompat {
    @JvmStatic
    fun findView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList =
        ContextCompat.getColorStateList(context, id) ?: ColorStateList.valueOf(ContextCompat.getColor(context, id))

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
