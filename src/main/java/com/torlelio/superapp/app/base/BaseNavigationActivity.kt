package com.torlelio.superapp.app.base

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.torlelio.superapp.R
import unnamed.ToolbarHelper
import unnamed.TopBarState

/**
 * An activity whose screens are the destinations of one navigation graph, shown in a
 * NavHostFragment of its layout. The top bar follows the current destination; back steps up the
 * graph and leaves the activity at its start.
 */
abstract class BaseNavigationActivity : BaseActivity() {

    lateinit var mainNavHostFragment: NavHostFragment
    lateinit var mainNavController: NavController

    /** The helper of the layout's app bar (R.id.appbar) and toolbar (R.id.toolbar), if it has them. */
    @JvmField
    var toolbarHelper: ToolbarHelper? = null

    /**
     * Called after setContentView: binds the NavHostFragment with id [navHostId] to the graph
     * [graphResId] and the layout's toolbar (R.id.toolbar) to the action bar.
     */
    fun setupNavHost(navHostId: Int, graphResId: Int) {
        val host = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        mainNavHostFragment = host
        val controller = host.navController
        controller.setGraph(graphResId)
        mainNavController = controller
        val toolbar = findViewById<View?>(R.id.toolbar)
        if (toolbar is Toolbar) {
            if (supportActionBar == null) {
                setSupportActionBar(toolbar)
            }
            toolbarHelper = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar)
        }
        controller.addOnDestinationChangedListener { _, destination, _ ->
            applyTopBar(buildTopBarState(destination))
        }
    }

    /** The top bar of [destination]: its label, and a back button below the graph's start. */
    open fun buildTopBarState(destination: NavDestination): TopBarState {
        val startId = if (::mainNavController.isInitialized) mainNavController.graph.startDestinationId else destination.id
        return TopBarState(destination.label ?: title, destination.id != startId)
    }

    fun applyTopBar(state: TopBarState) {
        val bar = supportActionBar ?: return
        bar.title = state.title
        bar.subtitle = state.subtitle
        bar.setDisplayHomeAsUpEnabled(state.showBackButton)
        if (state.navigationIcon != null) {
            bar.setHomeAsUpIndicator(state.navigationIcon)
        }
        if (state.hidden) bar.hide() else bar.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackNavigation()
        return true
    }

    /** Steps up the graph; at its start the press goes on (and the activity finishes). */
    override fun onBackNavigation() {
        if (::mainNavController.isInitialized && mainNavController.navigateUp()) {
            return
        }
        super.onBackNavigation()
    }
}
