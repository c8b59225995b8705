/*
 * Builds and shows a bottom-sheet grid menu for the given activity and optional browser view.
 * Items come from OverflowMenuFactory and are filtered to the visible ones. They are shown five
 * per row through a MultiTypeAdapter whose handler receives the dialog, so item clicks can act on
 * it. Focus targets are chosen from the activity type and TV mode, and when cancelable is set, a
 * key listener and a delayed task get the dialog. Weak references to the activity and dialog are
 * stored on OverflowMenuFactory before the dialog is shown.
 */
package unnamed

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.superapp.R
import com.torlelio.superapp.features.mainhub.MainActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.app.base.BaseActivity
import np.NPFog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class NavigationMenuSheet(

    private val activity: Activity,
    private val browser: BrowserWebView?,
    private val action: () -> Any?,
    private val cancelable: Boolean,

    private val dismissAction: () -> Any?
) {

    suspend operator fun invoke() {

        val dialog = BottomSheetDialog(activity)

        // Inflated against a parent for layout parameters but not attached; the cast to
        // BaseActivity throws if the activity is any other type.
        val sheetRoot = LayoutInflater.from(activity).inflate(
            R.layout.sheet_menu_app_navigation,
            (activity as BaseActivity).findViewById<ViewGroup>(NPFog.d(2092633738)),
            false
        )
        val handle = sheetRoot.findViewById<View>(NPFog.d(2092633704))
        if ((activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION)
            handle.visibility = View.GONE
        dialog.setContentView(sheetRoot)

        (sheetRoot.parent as? View)?.let { BottomSheetBehavior.from(it).state =
            BottomSheetBehavior.STATE_EXPANDED
        }

        val list: RecyclerView = sheetRoot.findViewById(NPFog.d(2092633939))
        val span = 5

        val items = OverflowMenuFactory.buildMenuItems(activity, browser, action)

        val adapter = MultiTypeAdapter(BrowserSheetActionHandler(dialog, activity, browser, action, 5))

        val layout = GridLayoutManager(activity, span)
        list.layoutManager = layout
        list.adapter = adapter
        list.itemAnimator = null

        adapter.submitList(items.filter { it.visible })

        // True when the factory's package name is the listed one and the activity is not a
        // MainActivity; it then picks HOME_HUB as the first target and wins over isQuickSearch for
        // that slot.
        val isMainActivity = OverflowMenuFactory.packageName == "com.example.superapp" && activity !is MainActivity
        // Needs all three: QuickSearchActivity, television UI mode and a non-null browser. For
        // example, on a TV in QuickSearchActivity with a browser and no package match, the targets
        // are TAB_LIST and NEW_TAB; with neither flag, both are BOOKMARK_LIST.
        val isQuickSearch = activity is QuickSearchActivity && (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION && browser != null

        RecyclerViewUtils.postWithCallbacks(list, adapter,
            if (isMainActivity) GridMenuItem.HOME_HUB else if (isQuickSearch) GridMenuItem.TAB_LIST else GridMenuItem.BOOKMARK_LIST,
            if (isQuickSearch) GridMenuItem.NEW_TAB else GridMenuItem.BOOKMARK_LIST
        )

        // The dialog is made non-cancelable up front; keyUp starts true, and the same flag,
        // handler and dialog go to both the 5-second delayed task and the key listener, so the two
        // share that state.
        if (cancelable) {

            dialog.setCancelable(false)
            val handler = Handler(Looper.getMainLooper())
            val keyUp = Ref.BooleanRef().apply {
                element = true
            }

            handler.postDelayed(SheetCancelableTask(keyUp, handler, dialog), 5000L)

            dialog.setOnKeyListener(SheetKeyListener(keyUp, handler, dialog))
        }

        // Held only as weak references, so the factory does not keep the activity or dialog alive
        // by itself.
        OverflowMenuFactory.activityRef = WeakReference(activity)
        OverflowMenuFactory.dialogRef = WeakReference(dialog)

        // dismissAction is handed to the dismiss listener together with the dialog rather than run
        // here.
        dialog.setOnDismissListener(SheetDismissListener(dialog, dismissAction))

        dialog.show()
    }
}
