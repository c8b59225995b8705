/*
 * Runs one of several home-screen start-up tasks inside a coroutine, chosen by the variant byte
 * passed in at construction. Each instance is itself a suspend block over CoroutineScope, so it
 * can be handed straight to launch, and invoke picks the branch. Variant 0 wires listeners, starts
 * background work and launches a second instance with variant 6. Variants 1, 4 and 5 collect hub
 * view model state, 2 and 3 collect combined settings and content flows, and any other value runs
 * the empty-state starter. Every branch works through the given MainActivity, and each collector
 * gets that activity plus its own index.
 */
package unnamed
import unnamed.FeatureFlags

import android.app.UiModeManager
import androidx.lifecycle.lifecycleScope
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.superapp.features.mainhub.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class HomeSetupCoroutine(
    private val mainActivity: MainActivity,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any value outside 0 to 5, such as the 6 launched from runHomeSetup, falls to the else
        // branch.
        when (variant.toInt()) {
            0 -> this.runHomeSetup()
            1 -> this.collectHubDefault()
            2 -> this.combineSearchFlows()
            3 -> this.combineSearchFlowsWithSettings()
            4 -> this.collectHubFooter()
            5 -> this.collectHubSide()
            else -> this.showEmptyStateAfterDialog()
        }
    }

    private suspend fun runHomeSetup() {
        with(mainActivity) {
            (binding.items as SearchBar).setOnMenuItemClickListener(ResultHandler(this, 29))
            (binding.label as Button?)?.setOnClickListener(ButtonClickListener(this, 1))
            val uiModeManager = selfActivity.getSystemService("uimode") as UiModeManager
            // 4: television UI mode, where the search bar takes the initial focus
            if (uiModeManager.currentModeType == 4) {
                (binding.items as SearchBar).requestFocus()
                (binding.sessionType as Button?)?.setOnClickListener(ButtonClickListener(this, 2))
            }
            // Background work runs on Dispatchers.IO. The variant 6 instance below uses the
            // lifecycle scope's main dispatcher, and this setup carries on without waiting for it.
            lifecycleScope.launch(Dispatchers.IO, block = TaskCoroutine(2, null, 18))
            bindSearchUi()
            lifecycleScope.launch(block = HomeSetupCoroutine(this, 6))
            val cacheManager = CacheManagerHolder.cache
            // An initialized cache is shut down. Otherwise the settings coroutine is launched, and
            // error throws IllegalStateException if either holder is still null, so
            // onHomeSetupFinished is not reached in that case.
            if (cacheManager != null && cacheManager.isInitialized()) {
                CacheManagerHolder.cache?.shutdown()
            } else {
                val coreRepositories = CoreRepositoriesHolder.instance
                    ?: error("Core repositories are not initialized yet.")
                val settingsRepository = coreRepositories.settings
                val mainScope = FontCompat.mainScope
                    ?: error("Application runtime is not initialized yet.")
                mainScope.launch(Dispatchers.IO, block = SettingsCoroutine(settingsRepository, null, 8))
            }
            onHomeSetupFinished()
        }
    }

    private suspend fun collectHubDefault() {
        with(mainActivity) {
            // Collect suspends until the flow completes, so each hub state gets its own launched
            // instance and does not block the others.
            hubViewModel.defaultState.collect(StateCollector(this, 0))
        }
    }

    private suspend fun combineSearchFlows() {
        with(mainActivity) {
            val combined = combine(
                ServiceLocator.settingsRepository().observeAiModelsEnabled(),
                ServiceLocator.contentRepository().observeContent(),
                CombineBuilder(3, null, 4)
            )
            val stateCollector = StateCollector(this, 1)
            combined.collect(stateCollector)
        }
    }

    private suspend fun combineSearchFlowsWithSettings() {
        with(mainActivity) {
            ServiceLocator.settingsRepository()
            val homeSearchEnabled = combine(
                FeatureFlags.observe("enable_home_search", true),
                FeatureFlags.observe(HomeSearchFlag.key),
                HomeSearchTransform(3, null)
            )
            val searchSettings = combine(
                ServiceLocator.settingsRepository().observeSearchSettings(),
                FeatureFlags.observe(SearchSettingFlag.key),
                SearchSettingsTransform(3, null, 2)
            )
            // Two pairwise combines feed a third. Once all four source flows have emitted,
            // StateCollector index 2 receives a new value whenever any one of them emits again.
            combine(
                homeSearchEnabled,
                searchSettings,
                CombineBuilder(3, null, 5)
            ).collect(StateCollector(this, 2))
        }
    }

    private suspend fun collectHubFooter() {
        with(mainActivity) {
            hubViewModel.footerState.collect(StateCollector(this, 3))
        }
    }

    private suspend fun collectHubSide() {
        with(mainActivity) {
            hubViewModel.sideState.collect(StateCollector(this, 4))
        }
    }

    private suspend fun showEmptyStateAfterDialog() {
        with(mainActivity) {
            LifecycleHelpers.runWithLifecycle(this, HomeSetupStarter(this))
        }
    }
}
