/*
 * Runs one of several UI or file actions as a coroutine body chosen by kind. target and arg are
 * cast to whatever that action needs, and useDefault and cancelable serve as per-action flags.
 * invoke lets an instance serve as a (CoroutineScope, Continuation) launch block. run then shows
 * the quick search sheet (0), fills the home menu editor's list (2), or moves or copies a file for
 * a StorageFragment (3).
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment
import com.torlelio.superapp.features.mainhub.MainActivity

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import np.NPFog

class HomeActionCoroutine(
    private val kind: Byte,
    private val useDefault: Boolean = false,
    private val cancelable: Boolean = false,
    private val target: Any? = null,
    private val arg: Any? = null,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The editor's launch block (HomeMenuEditorActivity.onCreate): kind 2 for the activity. */
    constructor(activity: HomeMenuEditorActivity, completion: Continuation<*>?) : this(2, arg = activity)

    /**
     * The quick search menu sheet (ToolbarMenuController.launchUpdate): kind 0 on the toolbar's controller, whose
     * activity, context, page state and web view the sheet reads; onDismiss runs when the sheet closes.
     */
    constructor(menu: ToolbarMenuController, useDefault: Boolean, cancelable: Boolean, onDismiss: Any?, completion: Continuation<*>?) : this(0, useDefault, cancelable, menu, onDismiss)

    /**
     * Starts run undispatched under the given completion, returning either run's result or the
     * suspension marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * Kinds other than 0, 2 and 3 throw IllegalStateException; kind 0 returns once the sheet is
     * shown, not when it closes.
     */
    suspend fun run(): Any? {
        when (kind) {
            0.toByte() -> showQuickSearchMenu()
            2.toByte() -> buildHomeMenu()
            3.toByte() -> moveStorageItem()
            else -> throw IllegalStateException("moved to HomeActionCoroutineKinds")
        }
        return Unit
    }

    private fun showQuickSearchMenu() {
        val menu = target as ToolbarMenuController
        val activity = menu.activity
        val browserState = menu.browserState
        val webView = menu.webView
        val context = menu.context
        val dialog = BottomSheetDialog(activity)
        val dialogView =
            LayoutInflater.from(activity).inflate(
                R.layout.sheet_quicksearch_menu,
                activity.findViewById<ViewGroup>(NPFog.d(2092633738)), false
            )
        val nightModeControl = dialogView.findViewById<View>(NPFog.d(2092633704))
        val uiModeManager =
            activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // On a TV UI mode the night mode control is hidden.
        val isTV = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        if (isTV) {
            nightModeControl.visibility = View.GONE
        }
        dialog.setContentView(dialogView)
        // The behavior sits on the sheet's parent view; the sheet opens expanded and, with
        // skipCollapsed, never stops at the collapsed height.
        val bottomSheetBehavior =
            BottomSheetBehavior.from(dialogView.parent as View)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.skipCollapsed = true
        // useDefault forces a null URL into normalizeUrl; otherwise the web view's URL is used,
        // falling back to the page state's current URL.
        val currentUrl: String? =
            if (useDefault) null
            else webView.url ?: browserState.currentUrl.value
        val normalizedUrl = URLUtility.normalizeUrl(context, currentUrl)
        val progress = webView.progress
        val isHttps = URLUtility.isUsingHttps(context, normalizedUrl)
        // A null incognito value counts as not incognito.
        val isDarkMode = browserState.isIncognito.value == true
        // With cancelable set, the sheet stays non-cancelable until a main-thread callback fires
        // 5000 ms later. Any earlier key-down removes that callback and clears active, so the
        // timer then no longer restores cancelability. Key events are left unconsumed.
        if (cancelable) {
            dialog.setCancelable(false)
            val handler = Handler(Looper.getMainLooper())
            var active = true
            handler.postDelayed({
                if (active) dialog.setCancelable(true)
            }, 5000L)
            dialog.setOnKeyListener { _, _, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    active = false
                    handler.removeCallbacksAndMessages(null)
                }
                false
            }
        }
        // arg must be a () -> Unit here; it runs on every dismissal of the sheet.
        val onDismiss = arg as () -> Unit
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
        // Header setup is posted to run after the shown view's layout, using values captured
        // before show.
        dialogView.post {
            menu.setupQuickSearchHeader(dialog, dialogView, normalizedUrl, isHttps, isDarkMode, progress)
        }
    }

    private suspend fun buildHomeMenu() {
        val activity = arg as HomeMenuEditorActivity
        val prefs = activity.appSettings
        val isAiModelsEnabled = AppSettings.isAiModelsEnabled()
        val savedConfig = AppSettings.getHomeMenuConfig() as List<ToggleValue>
        val allTools = CloseUtils.getMenuApps(activity, isAiModelsEnabled)

        // Saved entries are keyed by identifier. Each tool without an entry is added as enabled,
        // with its allTools index as its order; for example, a new third tool gets ToggleValue(id,
        // true, 2).
        val configMap = savedConfig.associateBy { it.identifier }.toMutableMap()
        allTools.forEachIndexed { index, tool ->
            if (!configMap.containsKey(tool.id)) {
                configMap[tool.id] = ToggleValue(
                    tool.id,
                    true,
                    index
                )
            }
        }

        // Without a saved config the tools keep getMenuApps order. Otherwise saved entries are
        // taken by ascending order, each claiming its tool once and skipping ids with no tool, and
        // unsaved tools follow in their original order. For example, tools [A, B, C] with saved [C
        // order 0, A order 1] give [C, A, B].
        val items = if (savedConfig.isEmpty()) {
            allTools.toMutableList()
        } else {
            val result = ArrayList<FeatureItem>()
            val remaining = allTools.toMutableList()
            savedConfig.sortedBy { it.order }.forEach { config ->
                val item = remaining.find { it.id == config.identifier }
                if (item != null) {
                    result.add(item)
                    remaining.remove(item)
                }
            }
            result.addAll(remaining)
            result
        }

        // The adapter gets its own copies of the list and map, plus EditorItemAction handlers of
        // kinds 0, 1 and 2.
        activity.adapter = AppToggleAdapter(
            ArrayList(items),
            LinkedHashMap(configMap),
            isAiModelsEnabled,
            EditorItemAction(activity, 0.toByte()),
            EditorItemAction(activity, 1.toByte()),
            EditorItemAction(activity, 2.toByte())
        )

        (activity.binding.contentView as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (activity.binding.contentView as RecyclerView).adapter = activity.adapter

        // The touch helper is stored in homeMenuState and attached to the same list the adapter
        // was set on.
        val touchHelper = ItemTouchHelper(DragCallback(activity))
        activity.homeMenuState = touchHelper
        touchHelper.attachToRecyclerView(activity.binding.contentView as RecyclerView)

        val uiModeManager =
            activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isTV = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        // On a TV UI mode, EditorFocusTask kind 1 is posted to run after the list's pending
        // layout.
        if (isTV) (activity.binding.contentView as RecyclerView).post(EditorFocusTask(activity, 1.toByte()))
    }

    /**
     * Moves or copies the FileInfo in arg into the fragment's currentPath, then hands the Boolean
     * result to onMoveComplete on the main dispatcher.
     */
    private suspend fun moveStorageItem() {
        val sourcePath = (arg as FileInfo).path
        val fragment = target as StorageFragment
        val repo = fragment.repository
        // cancelable selects a move done here; otherwise repo.copyFile performs a copy.
        val success = if (cancelable) {
            val destPath = fragment.currentPath
            val sourceFile = File(sourcePath)
            // The file name is kept, so /a/x.jpg moved into /b targets /b/x.jpg. An existing
            // target, or isDescendant(sourceFile, targetFile) being true, gives false without
            // touching either file.
            val targetFile = File(destPath, sourceFile.name)
            if (targetFile.exists()) {
                false
            } else if (FileRepository.isDescendant(sourceFile, targetFile)) {
                false
            } else {
                try {
                    // A rename is tried first. If it fails, the source is copied and is deleted
                    // only after a successful copy, and success needs both steps.
                    val result = sourceFile.renameTo(targetFile)
                            || (FileUtils.copy(sourceFile, targetFile)
                            && FileUtils.delete(sourceFile))
                    if (result) {
                        // Both the old and the new paths are passed to the media scanner.
                        MediaScannerConnection.scanFile(
                            repo.context,
                            arrayOf(sourcePath, targetFile.absolutePath),
                            null,
                            null
                        )
                    }
                    result
                } catch (e: Exception) {
                    Log.w("FileRepository", "Move operation failed", e)
                    false
                }
            }
        } else repo.copyFile(sourcePath, fragment.currentPath)
        withContext(Dispatchers.Main) { fragment.onMoveComplete(success) }
    }
}
