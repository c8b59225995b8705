/*
 * Shows the user's bookmarks list with a search bar and lets the user export the list to an HTML
 * document or import one and merge it in. onCreate builds the views, picks a TV or touch layout
 * from the UI mode, and then launches the first load coroutine. Import, edit and delete each write
 * on the IO dispatcher first and only then update the in-memory bookmarks list. After that they
 * call refreshList and restartLoadJob, in that order. The export and import launchers are
 * registered as fields, so they exist before the activity starts, as the result API requires.
 */
package com.torlelio.superapp.features.quicksearch.activity
import unnamed.WindowInsetsHelper
import unnamed.apply

import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.nextui.elements.SearchView
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import np.NPFog

import unnamed.AdPresenter as ActivityBinding
import unnamed.Bookmark
import unnamed.BookmarkHtml
import unnamed.BookmarkStore
import unnamed.BrowserFeatureFlags
import unnamed.BookmarksAdapter
import unnamed.BookmarksMenuProvider
import unnamed.BookmarksTask
import unnamed.DefaultToolbarConfig as DefaultToolbarStyle
import unnamed.DeleteTask
import unnamed.DocumentResultCallback
import unnamed.ExportWriteTask
import unnamed.FocusRunnable
import unnamed.ImportReadTask
import unnamed.WindowInsetSide as InsetMode
import kotlin.Pair as InsetTarget
import unnamed.ResumableTask as LoadJobTask
import unnamed.MessageBar
import unnamed.TextInputWatcher as QueryTextWatcher
import unnamed.ReplaceTask
import unnamed.ResultHolder
import unnamed.SettingsFlags
import unnamed.SearchBarSupport
import unnamed.SearchBinding
import unnamed.SearchController
import unnamed.SearchKeyListener
import unnamed.AppearanceRuntime
import unnamed.FeatureFlags as Settings
import unnamed.AdPolicyRuntime
import unnamed.ToolbarConfig
import unnamed.ToolbarHelper as Toolbars
import unnamed.BookmarksClickListener as TvButtonClickListener
import unnamed.DarkToolbarConfig as TvToolbarStyle
import unnamed.LayoutTransitions as ViewTransitions

class BookmarksActivity : BaseActivity() {
    lateinit var binding: ActivityBinding
    lateinit var searchBinding: SearchBinding
    var adapter: BookmarksAdapter? = null
    var resultsAdapter: BookmarksAdapter? = null
    /**
     * Handle of the latest coroutine started by restartLoadJob; it is kept so the next restart can
     * cancel it.
     */
    var loadJob: Job? = null
    var searchController: SearchController? = null
    /**
     * In-memory copy of the bookmarks, in display order; refreshList and export read it, and the
     * import, replace and remove paths change it.
     */
    var bookmarks: MutableList<Bookmark> = mutableListOf()

    val activity: BookmarksActivity
        get() = this
    @JvmField
    var query = ""
    val emptyBinding = ActivityBinding(6)
    /**
     * Registered at construction because registerForActivityResult must run before the activity
     * reaches STARTED.
     */
    val exportLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument("text/html"), DocumentResultCallback(this, 0))
    val importLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), DocumentResultCallback(this, 1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // When the bookmarks flag is off, the activity finishes before binding is inflated, so
        // later code must not rely on binding in that case; onDestroy only touches the nullable
        // searchController.
        if (!(Settings.get(BrowserFeatureFlags.bookmarks) as Boolean)) {
            finish()
            return
        }

        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        searchBinding = SearchBinding.bind(binding.root.findViewById(NPFog.d(2092633755)))
        val ctx: Context = activity
        val modeManager = (ctx.getSystemService(UI_MODE_SERVICE) as UiModeManager)
        // Insets are applied only outside TV mode: on API 30 and later, only the top inset is
        // applied, to the coordinator and the search container; on older versions, the full insets
        // go to the root.
        if (modeManager.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsHelper.applyInsets(
                    InsetTarget(binding.coordinator as CoordinatorLayout, InsetMode.TOP_ONLY),
                    InsetTarget(searchBinding.container as FrameLayout, InsetMode.TOP_ONLY)
                )
            } else {
                WindowInsetsHelper.applyInsets(InsetTarget(binding.root, InsetMode.FULL))
            }
        }

        val toolbar = Toolbars.setup(
            this,
            R.id.appbar,
            R.id.toolbar
        )

        toolbar.apply(
            ToolbarConfig(
                title = getString(NPFog.d(2091191378)),
                uiStyle = if ((ctx.getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) TvToolbarStyle else DefaultToolbarStyle,
            )
        )
        (searchBinding.container as FrameLayout).setVisibility(
            if (Settings.get(SettingsFlags.searchBarVisible) as Boolean)
                View.VISIBLE
            else
                View.GONE
        )
        AppearanceRuntime.applySearchColors(this, searchBinding.searchBar as SearchBar, searchBinding.searchView as SearchView)
        (searchBinding.searchView as SearchView).setupWithSearchBar(searchBinding.searchBar as SearchBar)
        SearchBarSupport.bind(this, this, searchBinding.searchBar as SearchBar)
        SearchBarSupport.bindLayout(
            this,
            binding.root,
            searchBinding.container as FrameLayout,
            searchBinding.searchBar as SearchBar,
            searchBinding.searchView as SearchView
        )
        // The controller is attached here and kept in a field so that onDestroy can detach it.
        val controller = SearchController(this, searchBinding.searchBar as SearchBar, searchBinding.searchView as SearchView)
        controller.attach()
        searchController = controller
        // On TV, a key listener is set on the search bar and focus is requested after layout by
        // posting to the view.
        if ((getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            (searchBinding.searchBar as SearchBar).setOnKeyListener(SearchKeyListener(this, 1))
            (searchBinding.searchBar as SearchBar).post(FocusRunnable(this, 0))
        }
        (searchBinding.title as TextView).setText(getString(NPFog.d(2091191468)))
        (searchBinding.searchView as SearchView).editText.addTextChangedListener(QueryTextWatcher(this, 0))
        // The menu provider is added only outside TV; on TV, the button bar below gives the same
        // entry points instead.
        if ((ctx.getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            addMenuProvider(BookmarksMenuProvider(this), this)
        }
        if ((ctx.getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            findViewById<View>(NPFog.d(2092633420))?.let { bar ->
                bar.visibility = View.VISIBLE

                findViewById<Button>(NPFog.d(2092633418))?.setOnClickListener(TvButtonClickListener(this, 0))
                findViewById<Button>(NPFog.d(2092633421))?.setOnClickListener(TvButtonClickListener(this, 1))
                bar.post(FocusRunnable(this, 1))
            }
        }
        // Launched last, after every view and listener above is in place.
        lifecycleScope.launch(block = BookmarksTask(this, null, 7))
    }

    /**
     * Detaches the controller before the superclass teardown and clears the reference.
     */
    override fun onDestroy() {
        searchController?.detach()
        searchController = null
        super.onDestroy()
    }

    /**
     * Both branches check that some activity can handle the document intent before launching, and
     * they still catch ActivityNotFoundException; either failure shows the same message as a
     * failed import.
     */
    fun handleMenuAction(id: Int) {
        when (id) {
            R.id.action_export_bookmarks -> {
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .setType("text/html")
                if (intent.resolveActivity(packageManager) == null) {
                    showImportError()
                    return
                }
                try {
                    // "bookmarks.html" is only the suggested file name; the user picks the final
                    // location, which comes back through the launcher's callback.
                    exportLauncher.launch("bookmarks.html", null); }
                catch (_: ActivityNotFoundException) { showImportError() }
                return
            }
            R.id.action_import_bookmarks -> {
                val intent = Intent(
                    Intent.ACTION_OPEN_DOCUMENT,
                ).setType("*/*")
                if (intent.resolveActivity(packageManager) == null) {
                    showImportError()
                    return
                }
                // MIME_TYPES limits the picker to HTML, XHTML and plain-text files.
                try { importLauncher.launch(MIME_TYPES, null); }
                catch (_: ActivityNotFoundException) { showImportError() }
                return
            }
        }
    }
    companion object { @JvmField val MIME_TYPES = arrayOf("text/html", "application/xhtml+xml", "text/plain") }
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val uiMode = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // Only TV key-down events are intercepted: a D-pad down press while the search bar has
        // focus moves focus to the list. The event is consumed only if the list accepted focus;
        // otherwise it falls through to normal dispatch.
        if (uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION && event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if ((searchBinding.searchBar as SearchBar).hasFocus()) {
                        if ((binding.recycler as RecyclerView).requestFocus()) return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
    fun showImportError() { MessageBar.make(binding.root, getString(NPFog.d(2091191910))).show() }
    /**
     * The HTML is built from the current list on the calling dispatcher, and only the write runs
     * on IO; no message is shown if the activity is already finishing.
     */
    suspend fun exportBookmarks(uri: Uri) {
        val html = BookmarkHtml.format(bookmarks)
        val written = withContext(Dispatchers.IO, ExportWriteTask(this, uri, html, null, 0))
        if (!written && !isFinishing) {
            MessageBar.make(binding.root, getString(NPFog.d(2091191910))).show()
        }
    }
    suspend fun importBookmarksFrom(uri: Uri) {
        // A null result means the read or parse failed, and the current list stays unchanged.
        val imported = withContext(Dispatchers.IO, ImportReadTask(this, uri, null, 4))
        if (imported == null) {
            if (!isFinishing) MessageBar.make(binding.root, getString(NPFog.d(2091191910))).show()
            return
        }

        // Merge with the existing list, dropping invalid entries and duplicate URLs (case-insensitive).
        val merged = (imported + bookmarks)
            .mapNotNull { BookmarkStore.normalizeBookmark(it) }
            .distinctBy { (it.url ?: "").lowercase() }
        withContext(Dispatchers.IO, BookmarksTask(this, merged, null, 6))
        bookmarks = merged.toMutableList()
        refreshList()
        restartLoadJob()
    }
    fun refreshList() {
        ViewTransitions.begin(binding.root)
        // The item minimum comes from the runtime config and falls back to 0 when no runtime is
        // set; query.isBlank() tells the adapter whether a search is active.
        adapter?.submitItems(AdPolicyRuntime.runtime?.let { it.configProvider.getConfig().minContentSecondary } ?: 0, bookmarks, query.isBlank())
        // Emptiness is judged on the full bookmarks list, not on search results.
        val isEmpty = bookmarks.isEmpty()
        (binding.emptyView as NestedScrollView).setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        (binding.recycler as RecyclerView).setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }

    /**
     * Cancelling the previous job first means that, of the jobs started here, only the newest
     * keeps running.
     */
    fun restartLoadJob() { loadJob?.cancel(null); loadJob = lifecycleScope.launch(block = LoadJobTask(this, null, 3)) }

    suspend fun replaceBookmark(t: Bookmark, pos: Int) {
        // An index outside the list makes this return without touching storage.
        if (pos < 0 || pos >= bookmarks.size) return
        val holder = ResultHolder()
        withContext(Dispatchers.IO, ReplaceTask(pos, t, null, holder, this))
        // The index is checked again because the list can change while the IO write is suspended.
        // For example, with three items and pos 2, a removal during the write leaves two items, so
        // the in-memory update is skipped.
        if (pos in bookmarks.indices) { bookmarks[pos] = t; refreshList(); restartLoadJob() }
    }
    suspend fun removeBookmark(i: Int) {
        if (i < 0 || i >= bookmarks.size) return
        // The item is captured before suspending and removed by equality afterwards, so shifted
        // indexes during the IO delete cannot remove a different bookmark; remove drops only the
        // first equal element.
        val t = bookmarks[i]
        val holder = ResultHolder()
        withContext(Dispatchers.IO, DeleteTask(this, holder, t, null, 1))
        bookmarks.remove(t)
        refreshList()
        restartLoadJob()
    }
}
