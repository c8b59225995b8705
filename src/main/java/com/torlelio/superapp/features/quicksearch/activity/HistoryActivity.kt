/*
 * Runs a history screen with a search bar, and closes at once when the history feature flag is
 * off. onCreate inflates the layout, applies window insets except on TV, sets up the toolbar and
 * search widgets, and builds two adapters of the same type: the history list gets a holder
 * wrapping historyManager, and the search results list gets none. It then launches the first load.
 * removeItem, refreshViews and reloadHistory all share historyItems and searchQuery. reloadHistory
 * keeps only its latest job, and onDestroy detaches the search controller.
 */
package com.torlelio.superapp.features.quicksearch.activity
import unnamed.ToolbarHelper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import unnamed.FeatureFlags

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import np.NPFog
import unnamed.AdPlacement
import unnamed.AdPolicyRuntime
import unnamed.AdPresenter
import unnamed.AppearanceRuntime
import unnamed.BrowserFeatureFlags
import unnamed.HistoryItem as ByteSource
import unnamed.ClickDispatcher2
import unnamed.ClickHandler
import unnamed.CoroutineLauncher
import unnamed.DarkToolbarConfig
import unnamed.DefaultToolbarConfig
import unnamed.DelegatingHolder2
import unnamed.HistoryItemAction
import unnamed.HistoryLoader
import unnamed.HistoryStoreTask
import unnamed.KeyHandler
import unnamed.LayoutTransitions
import unnamed.LoggingExceptionHandler
import unnamed.NativeAdManager
import kotlin.Pair
import unnamed.SearchBarSupport
import unnamed.SearchBinding
import unnamed.SearchController
import unnamed.SettingsFlags
import unnamed.HistoryListAdapter as SheetCallbacks
import unnamed.TextInputWatcher
import unnamed.ToolbarRenderSpec
import unnamed.WindowInsetSide
import unnamed.WindowInsetsHelper

class HistoryActivity : BaseActivity() {

    lateinit var binding: NativeAdManager
    lateinit var searchBinding: SearchBinding
    /**
     * The main list's adapter; unlike searchResultsAdapter it receives a DelegatingHolder2 built
     * over historyManager.
     */
    var historyAdapter: SheetCallbacks? = null
    var searchResultsAdapter: SheetCallbacks? = null
    /**
     * Holds only jobs started by reloadHistory; the initial load launched in onCreate is never
     * stored here, so it is never cancelled through this field.
     */
    var historyJob: Job? = null
    var searchController: SearchController? = null
    val activity: HistoryActivity = this

    /**
     * Read by refreshViews to pick empty versus content layout, and changed in place by
     * removeItem.
     */
    var historyItems = ArrayList<ByteSource>()
    @JvmField
    var searchQuery: String = ""
    val historyManager = AdPresenter(6)

    companion object {
        // Fallback first argument for submitItems when AdPolicyRuntime.runtime is null.
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning before inflation leaves the lateinit bindings unset; onDestroy still works
        // because it only touches the nullable searchController.
        if (!(FeatureFlags.get(BrowserFeatureFlags.historySurface) as Boolean)) {
            finish()
            return
        }

        binding = NativeAdManager.inflateQuicksearchHistory(layoutInflater)
        setContentView(binding.rootLayout)

        searchBinding = SearchBinding.bind(binding.rootLayout.findViewById(NPFog.d(2092633755)))
        val context: Context = activity
        // Insets are skipped on TV. On API 30 and later, the top inset goes to the coordinator and
        // the search container separately; older versions apply full insets to the root.
        if ((context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsHelper.applyInsets(
                    Pair(binding.coordinatorLayout, WindowInsetSide.TOP_ONLY),
                    Pair(searchBinding.searchContainer, WindowInsetSide.TOP_ONLY)
                )
            } else {
                WindowInsetsHelper.applyInsets(Pair(binding.rootLayout, WindowInsetSide.FULL))
            }
        }

        val toolbarHelper = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar)
        toolbarHelper.bind(
            ToolbarRenderSpec(
                getString(NPFog.d(2091191369)),
                null,
                null,
                if ((context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) DarkToolbarConfig else DefaultToolbarConfig,
                null,
                118
            )
        )

        binding.clearButton.setOnClickListener(ClickHandler(this, 13))

        // The container is GONE rather than INVISIBLE when the setting is off, so it takes no
        // space.
        searchBinding.searchContainer.setVisibility(if (FeatureFlags.get(SettingsFlags.searchBarVisible) as Boolean) View.VISIBLE else View.GONE)

        AppearanceRuntime.applySearchColors(this, searchBinding.searchBar, searchBinding.searchView)
        searchBinding.searchView.setupWithSearchBar(searchBinding.searchBar)
        SearchBarSupport.bindToActivity(this, this, searchBinding.searchBar)
        SearchBarSupport.bindToLayout(this, binding.rootLayout, searchBinding.searchContainer, searchBinding.searchBar, searchBinding.searchView)
        searchController = SearchController(this, searchBinding.searchBar, searchBinding.searchView).also { it.attach() }
        // TV only: a key listener is added, and a ClickDispatcher2 is queued with post so it runs
        // after onCreate finishes its current setup.
        if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            searchBinding.searchBar.setOnKeyListener(KeyHandler(this, 5))
            searchBinding.searchBar.post(ClickDispatcher2(this, 0))
        }

        searchBinding.hintText.setText(getString(NPFog.d(2091191811)))
        searchBinding.searchView.editText.addTextChangedListener(TextInputWatcher(this, 7))

        // Attached before the adapters are built, so the holder given to historyAdapter wraps an
        // already attached presenter.
        historyManager.attach(this, AdPlacement.QUICK_SEARCH_HISTORY)

        historyAdapter = SheetCallbacks(
            this,
            HistoryItemAction(this, 0),
            HistoryItemAction(this, 1),
            DelegatingHolder2(historyManager, AdPlacement.QUICK_SEARCH_HISTORY)
        )

        searchResultsAdapter = SheetCallbacks(
            this,
            HistoryItemAction(this, 0),
            HistoryItemAction(this, 1),
            null
        )

        binding.historyList.setAdapter(historyAdapter)
        searchBinding.resultsList.setAdapter(searchResultsAdapter)

        // Not assigned to historyJob, so a later reloadHistory cannot cancel this first load.
        CoroutineLauncher.launch(lifecycleScope, null, null, HistoryLoader(this, null, 1), 3)
    }

    /**
     * The store task runs on the IO dispatcher first; the in-memory removal, view refresh and
     * reload happen only after it returns.
     */
    suspend fun removeItem(item: ByteSource) {
        withContext(Dispatchers.IO, HistoryStoreTask(this, item, null, 1))
        historyItems.remove(item)
        refreshViews()
        reloadHistory()
    }

    fun refreshViews() {
        // Started before the visibility changes below so they run inside the transition.
        LayoutTransitions.begin(binding.rootLayout)

        // For example, with no runtime and an empty query, the call becomes submitItems(0,
        // historyItems, true).
        historyAdapter?.submitItems(
            AdPolicyRuntime.runtime?.let { it.configProvider.getConfig().minContentPrimary } ?: DEFAULT_VALUE,
            historyItems,
            searchQuery.isBlank()
        )
        // An empty list shows emptyView and hides the other four views; one or more items reverses
        // all five.
        val isEmpty = historyItems.isEmpty()
        binding.emptyView.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        binding.contentContainer.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        binding.clearButton.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        binding.divider.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        binding.historyList.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
    }

    fun reloadHistory() {
        // Cancelling first means at most one reload started here is running at a time.
        historyJob?.cancel(null)
        historyJob = CoroutineLauncher.launch(lifecycleScope, null, null, HistoryLoader(this, null, 2), 3)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // On TV, D-pad down from the search bar moves focus to the clear button or the list
        if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
            event.action == KeyEvent.ACTION_DOWN
        ) {
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && searchBinding.searchBar.hasFocus()) {
                // The clear button is hidden when the list is empty, so focus then goes to the
                // list.
                val target = if (binding.clearButton.isShown) binding.clearButton else binding.historyList
                // If focus cannot move, the event falls through to the default dispatch.
                if (target.requestFocus()) 
                    return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy and then nulled, so the controller is not reused.
        searchController?.detach()
        searchController = null
        super.onDestroy()
    }
}
