package unnamed

import unnamed.ViewUtils3
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraManager
import android.media.audiofx.Equalizer
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity
import com.torlelio.superapp.features.devicecare.fragment.AppsFragment
import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The app's own bodies of the R8-merged CoroutineTask2, split out with the same kinds so the
 * screens that launch them do not reach the camera, sound, device-info and bookmark bodies merged
 * beside them: 0 the device-care app list, 9 the tab prompt throttle (moved out, built nowhere), 11/12 the browser tab's file chooser results,
 * 13/14 a search binding's queries (moved out, built nowhere), 15 deleting a history entry, 23 clear browsing data, 26 the browser sheet's desktop-mode toggle.
 * The constructors take the forms the Java callers use (the continuation slot is unused).
 */
class AppCoroutineTask private constructor(
    private val kind: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?
) : suspend (Any?) -> Any? {

    /** (argument, continuation, kind): the argument is the one the kind reads as secondArg. */
    constructor(secondArg: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(kind, null, secondArg)

    constructor(firstArg: Any?, secondArg: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(kind, firstArg, secondArg)

    /** Kind 14: the context goes into firstArg and the binding into secondArg, the reverse of kind 13. */
    constructor(searchBinding: SearchBinding, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(14, context, searchBinding)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val fragment = secondArg as AppsFragment
                // A fragment with no context gets nothing loaded and nothing bound.
                val context = fragment.context ?: return Unit
                // The app list loads on the IO dispatcher. Binding happens back on the caller's
                // context.
                val appList = withContext(Dispatchers.IO, LoadCategoriesTask(context, fragment, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as ArrayList<ApplicationInfo>
                val binding = fragment.binding
                if (binding != null) {
                    // The adapter is created and attached once. Later runs only submit the new
                    // list.
                    if (fragment.adController == null) {
                        fragment.adController = MultiTypeAdapter(context)
                        val recyclerView = binding.listView as RecyclerView
                        recyclerView.adapter = fragment.adController
                    }
                    fragment.adController?.submitList(appList)
                }
                return Unit
            }
            9 -> throw IllegalStateException("moved to AppCoroutineTaskInternals")
            11 -> {
                val session = (firstArg as BrowserTabFragment).fileChooser
                if (session != null) {
                    // A URI delivered this way is always marked not persistable.
                    session.deliverResult(secondArg as Uri, false)
                }
                return Unit
            }
            12 -> {
                val host = firstArg as BrowserTabFragment
                // With no pending chooser the result is ignored. The session still receives null
                // below, so the chooser is always answered.
                val picked = if (host.pendingChooser != null) {
                    val activityResult = secondArg as ActivityResult
                    val data = activityResult.data
                    if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
                        // The single data URI wins. Otherwise the first clipData item is used, and
                        // an empty clipData counts as no pick.
                        val uri = data.data
                            ?: data.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
                        if (uri != null) {
                            // Persistable only if the returned intent carries
                            // FLAG_GRANT_PERSISTABLE_URI_PERMISSION.
                            PickedFile(uri, (data.flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                val session = host.fileChooser
                if (session != null) {
                    // A pick is reported persistable only when one was made. Cancel, failure or no
                    // URI all deliver null.
                    session.deliverResult(picked?.uri, picked != null && picked.persistable)
                }
                return Unit
            }
            13 -> throw IllegalStateException("moved to AppCoroutineTaskInternals")
            14 -> throw IllegalStateException("moved to AppCoroutineTaskInternals")
            15 -> {
                HistoryDataStore.deleteHistoryItem(firstArg as Context, secondArg as HistoryItem)
                return Unit
            }
            23 -> {
                val activity = firstArg as ClearBrowsingDataAdvancedActivity
                BrowsingDataCleaner(secondArg as BrowsingDataSelection, activity).clear()
                val coordinatorLayout = activity.binding.root as CoordinatorLayout
                val snackbar = Snackbar.make(
                    coordinatorLayout,
                    coordinatorLayout.resources.getText(R.string.cleared_data_txt),
                    Snackbar.LENGTH_SHORT
                )
                // The snackbar is anchored only when an anchor view is found. Otherwise it uses
                // its default position.
                val anchor = ViewUtils3.findAnchorView(coordinatorLayout)
                if (anchor != null) {
                    snackbar.setAnchorView(anchor)
                }
                snackbar.show()
                val preferences = DataStorePreferenceManager
                // The selection resets to the stored choices. When a key is absent, history,
                // cookies and cache default to on and the rest to off.
                activity.applySelectionState(
                    BrowsingDataSelection(
                        preferences.getBoolean("clear_data_sel_history", true),
                        preferences.getBoolean("clear_data_sel_cookies", true),
                        preferences.getBoolean("clear_data_sel_cache", true),
                        preferences.getBoolean("clear_data_sel_forms", false),
                        preferences.getBoolean("clear_data_sel_search_history", false),
                        preferences.getBoolean("clear_data_sel_downloads", false),
                        preferences.getBoolean("clear_data_sel_open_tabs", false),
                        preferences.getBoolean("clear_data_sel_site_settings", false)
                    )
                )
                activity.updateClearButtonState()
                // Tied to the activity's lifecycleScope, so it is cancelled with the activity.
                // This function does not wait for it.
                activity.lifecycleScope.launch(block = ResumableTask(activity, null, 12))
                return Unit
            }
            26 -> {
                // The toggle gets the inverse of the current enabled state, and only then is the
                // dialog cancelled.
                val enabled = ServiceLocator.getBrowserSettings().isDesktopMode()
                (firstArg as BrowserWebView).setDesktopMode(!enabled)
                val dialog = secondArg as BottomSheetDialog
                dialog.cancel()
                return Unit
            }
        }
        return Unit
    }
}
