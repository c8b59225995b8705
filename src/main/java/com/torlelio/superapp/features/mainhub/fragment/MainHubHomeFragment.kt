/*
 * Shows the hub's apps as a grid inside a scrolling view. onCreateView inflates the layout and
 * wraps its grid RecyclerView in a binding. onViewCreated starts a repository refresh and
 * subscribes to app-order updates, and each update calls loadApps. loadApps reads the items on the
 * IO dispatcher and picks a column count for the device. It then updates the existing adapter, or
 * builds the layout manager and adapter on the first call. onDestroyView clears all three
 * references, so the next view rebuilds them.
 */
package com.torlelio.superapp.features.mainhub.fragment
import kotlinx.coroutines.Dispatchers

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlelio.superapp.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import kotlinx.coroutines.MainScope
import unnamed.HubAppRepository
import androidx.fragment.app.Fragment
import unnamed.EmptyStateHandler
import unnamed.ToggleValue
import unnamed.MainHubAppsAdapter
import unnamed.MainHubHomeBinding
import unnamed.MainHubSpanLookup
import unnamed.ServiceLocator
import unnamed.FeatureItem

class MainHubHomeFragment : Fragment() {

    private var binding: MainHubHomeBinding? = null
    @JvmField var appsAdapter: MainHubAppsAdapter? = null
    private val emptyStateHandler = EmptyStateHandler(6.toByte())

    private val scope = MainScope()
    private var gridLayoutManager: GridLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(NPFog.d(2092698871), container, false)
        // Throws NullPointerException naming the grid's resource when the inflated layout lacks
        // it.
        val menuAppsGrid = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.menu_apps_grid) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.menu_apps_grid)
            )
        // The cast requires the layout root to be a NestedScrollView, or it throws
        // ClassCastException.
        val rootView = view as NestedScrollView
        binding = MainHubHomeBinding(rootView, menuAppsGrid)
        return rootView
    }

    var loadingPending = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh and observation run in separate coroutines, so a slow refresh cannot delay
        // registering the observer; both are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            HubAppRepository.refresh(requireContext())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            HubAppRepository.observeAppOrder(requireContext()){
                // Each emitted order starts its own coroutine in the fragment's scope, and
                // loadingPending is cleared before loading.
                lifecycleScope.launch {
                    loadingPending = false
                    loadApps(useCache = true, orderedList = it)
                }
            }
        }
    }


    suspend fun loadApps(useCache: Boolean, orderedList: List<ToggleValue>) {
        // A detached fragment has no context, so the load is skipped.
        val context = context ?: return

        val appItems = withContext(Dispatchers.IO) {
            HubAppRepository.loadAppItems(context = context, useCache = useCache, orderedList = orderedList)
        }
        // Checked after the IO work because the view may have been destroyed while items were
        // loading.
        if (binding == null) return
        val hostActivity = requireActivity()
        val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Grid columns: 8 on TV, 6 on large screens, 4 otherwise
        val columnCount = when {
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> 8
            requireActivity().resources.configuration.smallestScreenWidthDp >= 600 -> 6
            else -> 4
        }
        // The adapter gets twice the layout manager's span count, e.g. a phone has 4 columns, so
        // gridSpanCount is 8.
        val spanCount = columnCount * 2


        // Reuse path: the adapter receives a mutable copy of the new items and redraws.
        if (appsAdapter != null) {
            appsAdapter?.apply {
                items = appItems.toMutableList()
                gridSpanCount = spanCount
                refresh()

            }
            if(loadingPending) {
                appsAdapter?.apply {
                    showLoading = true
                    gridSpanCount = spanCount
                    refresh()
                }
            }
        } else {
            // First load: the span lookup receives the fragment and the column count.
            gridLayoutManager = GridLayoutManager(requireContext(), columnCount).apply {
                spanSizeLookup = MainHubSpanLookup(this@MainHubHomeFragment, columnCount)
            }
            appsAdapter = MainHubAppsAdapter(requireContext(), appItems)
            binding!!.menuAppsGrid.layoutManager = gridLayoutManager
            binding!!.menuAppsGrid.adapter = appsAdapter
            // Removing the animator stops change animations on each refresh.
            binding!!.menuAppsGrid.itemAnimator = null

            if(loadingPending) {
                appsAdapter?.apply {
                    showLoading = true
                    gridSpanCount = spanCount
                    refresh()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Nulling the adapter makes the next view's first load build a new adapter and layout
        // manager, instead of reusing ones tied to the old RecyclerView.
        appsAdapter = null
        gridLayoutManager = null
    }

}
