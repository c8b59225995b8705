package unnamed
import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraManager
import android.media.audiofx.Equalizer
import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.superapp.R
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
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ViewUtils3
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity
import com.torlelio.superapp.features.devicecare.fragment.AppsFragment
import kotlinx.coroutines.launch

/*
 * OUT OF THE BUILD (not in compile-list.txt). CoroutineTask2's kinds 1, 2, 4-8, 10, 16-22, 24, 25, 27, 28 and its `else` (with
 * kind 28's constructor), moved here unchanged: nothing in the tree (compiled or not) constructs them. The only
 * `CoroutineTask2(` calls are FlowFactory's (kind 3, WorkManager's constraint tracking; nothing constructs FlowFactory)
 * and settings' ClickHandler3 (kind 23, which delegates to
 * AppCoroutineTask, as kinds 0, 9, 11-15 and 26 do; their callers build AppCoroutineTask). Bookmark kinds 5-7 stand
 * written on BookmarksActivity as BookmarksTask/BookmarkClickAction (files).
 * Kind 3 went back to CoroutineTask2: first-commit FlowFactory builds it.
 */
class CoroutineTask2Kinds(
    private val kind: Byte,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean
) : suspend (Any?) -> Any? {

    constructor(database: AppDatabase, ids: List<*>) : this(28, database, ids, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            1 -> {
                val viewModel = firstArg as AudioEffectsViewModel
                try {
                    // Any failure here, including more levels than slider flows, is logged and
                    // swallowed. Values set before the failure stay, and applyLevels is skipped.
                    val levels = viewModel.sliderStore.loadValues() as IntArray
                    levels.forEachIndexed { index, level ->
                        (viewModel.sliderValues[index] as MutableStateFlow<Int>).value = level
                    }
                    viewModel.applyLevels(secondArg as Equalizer, levels)
                } catch (e: Exception) {
                    Log.w("AudioEffectsViewModel", "reloadUserSliderValues error", e)
                }
                return Unit
            }
            2 -> {
                val channel = (firstArg as ActionDispatcher).channel as ActionChannelImpl
                channel.actions.emit(secondArg as ActionEvent)
                return Unit
            }
            4 -> {
                val store = secondArg as BiometricCiphertextStore
                runCatching {
                    // Any failure is logged, not rethrown, so the caller goes on as if the clear
                    // succeeded.
                    withContext(Dispatchers.IO, LaunchTask(store, 2)) as MutablePreferences
                }.onFailure {
                    Log.e("BiometricCiphertextStore", "remove: encrypted token was not cleared", it)
                }
                return Unit
            }
            5 -> {
                val activity = firstArg as BookmarksActivity
                val i = activity.bookmarks.indexOf(secondArg as QuickSearchEngineEntity)
                activity.removeBookmark(i)
                return Unit
            }
            6 -> {
                val applicationContext = (firstArg as BookmarksActivity).applicationContext
                BookmarksRepository.saveBookmarks(applicationContext, secondArg as ArrayList<QuickSearchEngineEntity>)
                return Unit
            }
            7 -> {
                val activity = secondArg as BookmarksActivity
                val searchController = activity.searchController
                // Bookmarks are loaded before any adapter exists, so the first render sees the
                // loaded list.
                activity.bookmarks = withContext(Dispatchers.IO, BookmarksTask(activity, 0)) as MutableList<QuickSearchEngineEntity>
                val screen = ScreenType.QUICK_SEARCH_BOOKMARKS
                searchController.attach(activity, screen)
                val placementBinder = PlacementBinder(searchController, screen)
                activity.bookmarksAdapter = BookmarksAdapter(
                    activity,
                    BookmarkClickAction(activity, 0),
                    BookmarkClickAction(activity, 1),
                    BookmarkClickAction(activity, 2),
                    placementBinder
                )
                // Only the bookmarks adapter gets a PlacementBinder. Search results are built with
                // null.
                activity.searchAdapter = BookmarksAdapter(
                    activity,
                    BookmarkClickAction(activity, 0),
                    BookmarkClickAction(activity, 1),
                    BookmarkClickAction(activity, 2),
                    null
                )
                (activity.binding.second as RecyclerView).adapter = activity.bookmarksAdapter
                (activity.searchBinding.results as RecyclerView).adapter = activity.searchAdapter
                activity.renderBookmarks()
                activity.renderSearchResults()
                return Unit
            }
            8 -> {
                val menuManager = secondArg as BrowserMenuManager
                runCatching {
                    menuManager.tabPreviews.savePreview()
                }.onFailure {
                    Log.w("BrowserMenuManager", "openTabList: tab preview not saved", it)
                }
                return Unit
            }
            10 -> {
                (firstArg as BrowserTabHost).loadUrl(secondArg as String)
                return Unit
            }
            16 -> {
                // Fails fast with IllegalStateException before any flow is observed. Each later
                // access re-checks, because the holder is read again each time.
                checkNotNull(CoreRepositoryHolder.repositories) { "Core repositories are not initialized yet." }
                val primaryFlow = PrimaryFlows.observe()
                val stateFlow = checkNotNull(CoreRepositoryHolder.repositories) {
                    "Core repositories are not initialized yet."
                }.settings.observeState()
                val optionsFlow = checkNotNull(CoreRepositoryHolder.repositories) {
                    "Core repositories are not initialized yet."
                }.settings.observeOptions()
                // collect suspends for as long as the combined flow runs. This branch returns only
                // when all three flows complete or the coroutine is cancelled.
                combine(primaryFlow, stateFlow, optionsFlow, CombineTask(4, 0))
                    .collect(ContextCollector(firstArg as Context, secondArg as SummaryTarget, 2))
                return Unit
            }
            17 -> {
                val tab = secondArg as TabItem
                val holder = firstArg as TabViewHolder
                val binding = holder.binding
                // A null file falls back to the placeholder, and a load error shows the same
                // placeholder.
                val file = withContext(Dispatchers.IO, FileLoadTask(holder, tab, 3)) as File?
                // the holder may have been rebound to another tab meanwhile
                if (holder.tabId == tab.id) {
                    Glide.with(binding.sessionType as ShapeableImageView)
                        .`as`(Drawable::class.java)
                        .load(file ?: R.drawable.ic_tab_favicon_placeholder)
                        .error(R.drawable.ic_tab_favicon_placeholder)
                        .into(binding.sessionType as ShapeableImageView)
                }
                return Unit
            }
            18 -> {
                val block = secondArg as Function1<Any?, Any?>
                // Suspends until ResumeCallback resumes the continuation. Cancelling the coroutine
                // ends the wait, and the resumed value is discarded.
                suspendCancellableCoroutine<Any?> { continuation ->
                    block.invoke(ResumeCallback(continuation, 1))
                }
                return Unit
            }
            19 -> {
                val holder = secondArg as FieldHolder
                val producer = scope as ProducerScope<Any?>
                val callback = CameraAvailabilityCallback(producer)
                val manager = (holder.first as ManagerProvider).get() as CameraManager
                val executor = (holder.second as ExecutorSource).executor.value as Executor
                // Availability callbacks run on this executor until awaitClose's CloseAction runs
                // on close.
                manager.registerAvailabilityCallback(executor, callback)
                producer.awaitClose(CloseAction(manager, callback, 5))
                return Unit
            }
            20 -> {
                val watcher = secondArg as CameraIdWatcher
                val producer = scope as ProducerScope<Any?>
                val callback = CameraIdsCallback(producer, watcher)
                val manager = watcher.cameraManager
                val executor = watcher.executors.executor.value as Executor
                manager.registerAvailabilityCallback(executor, callback)
                producer.awaitClose(CloseAction(watcher, callback, 6))
                return Unit
            }
            21 -> {
                val producer = scope as ProducerScope<Any?>
                val cache = secondArg as CameraIdCache
                val callback = CameraIdsCallback(cache, producer)
                val manager = cache.cameraManager.get() as CameraManager
                // Registering before reading the IDs means a change during the read still reaches
                // the callback.
                manager.registerAvailabilityCallback(callback, cache.handlers.callbackHandler())
                // Only the cache read holds the lock, and readCameraIds runs outside it. If both
                // are null, no initial IDs are sent.
                val cached = synchronized(cache.lock) { cache.cachedIds }
                if (cached != null) {
                    CameraIdCache.sendIds(producer, cached)
                } else {
                    val ids = cache.readCameraIds()
                    if (ids != null) {
                        CameraIdCache.sendIds(producer, ids)
                    }
                }
                producer.awaitClose(CloseAction(manager, callback, 7))
                return Unit
            }
            22 -> {
                (secondArg as UpdatesFlow).emitTo(scope as FlowCollector<Any?>)
                return Unit
            }
            24 -> {
                // Unlike most branches, 24 and 25 return the block's own result.
                val block = firstArg as suspend (Any?) -> Any?
                return block.invoke(secondArg as UpdateEvent)
            }
            25 -> {
                val block = firstArg as suspend (Any?) -> Any?
                return block.invoke((secondArg as ValueBox).value)
            }
            27 -> {
                // Here scope is the preferences being edited. flag is written under the key held
                // in secondArg.
                val preferences = scope as MutablePreferences
                preferences[secondArg as Preferences.Key<Boolean>] = flag
                return Unit
            }
            28 -> {
                val pending = (firstArg as AppDatabase).entries().submit(secondArg as List<*>)
                // Suspends until the submitted entries finish and returns that result to the
                // caller.
                return (pending as kotlinx.coroutines.Deferred<*>).await()
            }
            else -> {
                val fragment = firstArg as DeviceInfoFragment
                val lifecycleOwner = fragment.viewLifecycleOwner
                // Bound to the view lifecycle owner, so the work follows the fragment's view
                // rather than the fragment itself.
                runInViewLifecycle(lifecycleOwner, LaunchTask(secondArg as FragmentActivity, 18))
                return Unit
            }
        }
    }
}
