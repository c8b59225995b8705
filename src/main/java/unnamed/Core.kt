package unnamed

import androidx.annotation.ColorRes
import com.torlelio.nextui.elements.SearchBar
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity
import kotlinx.coroutines.flow.Flow

/**
 * Where a search bar finds what it follows (observeSearchPreferences in SuspendingTask.kt: the settings screen's and
 * the bookmarks/history screens' search bars): the settings and the assistant state over the core repositories
 * CoreServices builds (same null check, same message). Written from the callers: the search bar's inputs are the
 * incognito mode (browser settings) and the AI mode (the AI models switch), the two states MainActivity's
 * updateSearchBarStyle styles its bar by.
 */
object Core {
    @JvmStatic
    val repositories: SearchRepositories?
        get() = CoreServices.repositories?.let { SearchRepositories(it) }
}

class SearchRepositories(core: CoreRepositories) {
    @JvmField val settings = SearchBarSettings(core.browserSettings)
    @JvmField val assistant = AssistantState
}

class SearchBarSettings(private val browserSettings: BrowserSettings) {
    /** Whether incognito mode is on (the stored choice and its feature flag). */
    fun observeSettings(): Flow<Boolean> = browserSettings.incognitoModeFlow()
}

object AssistantState {
    /** Whether the AI mode is on (the AI models switch and its feature flag). */
    @Suppress("UNCHECKED_CAST")
    fun observeState(): Flow<Boolean> = AppSettings.observeAiModelsEnabled() as Flow<Boolean>
}

/**
 * Styles a search bar as MainActivity.updateSearchBarStyle does: incognito takes precedence, then the AI mode,
 * else the plain search look.
 */
fun BaseActivity.updateSearchBar(bar: SearchBar, incognito: Boolean, aiMode: Boolean) {
    val (stroke, icon, tint) = when {
        incognito -> Triple(R.color.md_theme_outline, R.drawable.ic_incognito, R.color.md_theme_item_color)
        aiMode -> Triple(R.color.quicksearch_accent_color, R.drawable.ic_ai_mode, R.color.quicksearch_accent_color)
        else -> Triple(R.color.md_theme_outline, R.drawable.ic_search, R.color.md_theme_item_color)
    }
    bar.strokeColor = UiCompat.getColor(this, stroke)
    bar.setNavigationIcon(icon)
    tintSearchBarIcon(bar, tint)
}

private fun BaseActivity.tintSearchBarIcon(bar: SearchBar, @ColorRes colorRes: Int) {
    // mutate() keeps the tint off other views sharing the icon.
    bar.navigationIcon?.mutate()?.setTint(UiCompat.getColorStateList(this, colorRes).defaultColor)
}
