/*
 * Presents a settings screen of eight checkboxes for choosing which kinds of browsing data to
 * clear, and closes itself at once when the clearData feature flag is off. onCreate inflates the
 * layout, binds each child view by id, applies window insets and the toolbar, then runs a fixed
 * sequence: updateCheckboxVisibility, loadUserSelection (which feeds applySelectionState),
 * prepareCheckBoxes, and on a television device enableKeyNav. getCheckBoxes is the single list
 * that the listener wiring, the button state and the focus chain all walk, so a checkbox left out
 * of it would be ignored by all three. The binding field must be assigned before any of these
 * helpers run, since each of them reads it.
 */
package com.torlelio.superapp.app.settings
import unnamed.LifecycleScopes
import unnamed.CoroutineLauncher
import unnamed.FeatureFlags

import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.torlelio.nextui.appearance.ThemeColorResolver
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.CheckBox
import com.torlelio.nextui.elements.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseActivity

import np.NPFog

import unnamed.DataStorePreferenceManager
import unnamed.ClickHandler3
import unnamed.DeferredTask
import unnamed.BrowserFeatureFlags
import unnamed.BrowsingDataSelection
import android.widget.CompoundButton
import unnamed.DefaultToolbarConfig
import unnamed.ClearBrowsingDataBinding
import unnamed.ResumableTask
import unnamed.SettingsFlags
import unnamed.SettingsMenuHelper
import unnamed.ToolbarNavigationMode
import unnamed.ToolbarRenderSpec
import unnamed.DarkToolbarConfig
import unnamed.ToolbarHelper
import unnamed.WindowInsetSide
import unnamed.WindowInsetsHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
/**
 * Clear Browsing Data — Advanced.
 *
 * Lets the user pick which kinds of browsing data to clear:
 *   - History
 *   - Cookies
 *   - Caches data
 *   - Saved form data
 *   - Search History
 *   - Download History
 *   - Open Tabs
 *   - Site settings
 */
class ClearBrowsingDataAdvancedActivity : BaseActivity() {

    /**
     * Assigned once in onCreate, and only after every required view has been found; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ClearBrowsingDataBinding
    /**
     * Created in onCreate after setContentView. While it is still null, onCreateOptionsMenu
     * returns false and onOptionsItemSelected hands every item to the superclass.
     */
    var settingsMenuHelper: SettingsMenuHelper? = null

    /**
     * Typeface of the secondary line in checkbox labels, created on first use.
     */
    val subtitleTypeface: Lazy<Typeface> = lazy { Typeface.create("sans-serif-light", Typeface.NORMAL) }

    /** Color of the secondary line in checkbox labels. */
    var subtitleColor: Int = 0

    override fun onBackNavigation() {
        super.onBackNavigation()
    }

    /**
     * When the clearData flag is off, this returns right after finish(), so binding, the menu
     * helper and all listeners are left unset in that case.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (!FeatureFlags.get<Boolean>(BrowserFeatureFlags.clearData)) {
            finish()
            return
        }

        // Inflated with no parent; the views are attached to the window only when setContentView
        // runs further down.
        val view = layoutInflater.inflate(R.layout.activity_clear_browsing_data, /* root = */ null, /* attachToRoot = */ false)
        // Looks up every required child view; when a lookup fails, `id` is the missing one.
        var id = R.id.bottom_bar
        // Each lookup ends the run block with null as soon as a view is absent. A view of the
        // wrong type would instead throw ClassCastException from the cast, because the cast is to
        // a nullable type rather than a safe cast.
        val viewBinding = run {
            val bottomBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? ?: return@run null
            id = R.id.caches_data
            val cachesData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            id = R.id.clear_browsing_data_note
            val clearBrowsingDataNote = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run null
            id = R.id.clear_data_button
            val clearDataButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as Button? ?: return@run null
            id = R.id.clear_data_content
            // clear_data_content must exist, or the bind fails, but it is not stored in the
            // binding.
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? ?: return@run null
            id = R.id.clear_data_scroll
            val clearDataScroll = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as NestedScrollView? ?: return@run null
            id = R.id.cookies_data
            val cookiesData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            id = R.id.downloads_data
            val downloadsData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            id = R.id.forms_data
            val formsData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            id = R.id.history_data
            val historyData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            // The inflated root must itself be a CoordinatorLayout, and it is passed twice to the
            // binding constructor.
            val root = view as CoordinatorLayout
            id = R.id.open_tabs_data
            val openTabsData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            id = R.id.search_history_data
            val searchHistoryData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            id = R.id.site_settings_data
            val siteSettingsData = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox? ?: return@run null
            ClearBrowsingDataBinding(
                root,
                bottomBar,
                cachesData,
                clearBrowsingDataNote,
                clearDataButton,
                clearDataScroll,
                cookiesData,
                downloadsData,
                formsData,
                historyData,
                root,
                openTabsData,
                searchHistoryData,
                siteSettingsData,
            )
        }
        // A missing view fails fast. The message names the id that was being looked up when the
        // block stopped; for example, if the first lookup failed, the message names bottom_bar.
        if (viewBinding == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return
        }
        binding = viewBinding
        // The content view is set only after a complete bind, so the screen never shows a layout
        // whose binding is missing views.
        setContentView(view)

        settingsMenuHelper = SettingsMenuHelper(this)

        // The UI mode is queried once here and reused for the insets, the toolbar style and the
        // key navigation below.
        val action = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // Television devices get no inset handling. On API 30 (R) and above, the top inset goes to
        // the root and the bottom inset goes to the bottom bar; below that, the root takes every
        // side.
        if (action.currentModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsHelper.applyInsets(
                    binding.rootLayout as CoordinatorLayout to WindowInsetSide.TOP_ONLY,
                    binding.bottomBar as LinearLayout to WindowInsetSide.BOTTOM_ONLY,
                )
            } else {
                WindowInsetsHelper.applyInsets(
                    binding.rootView as CoordinatorLayout to WindowInsetSide.FULL,
                )
            }
        }

        // Toolbar: back arrow and title.
        val toolbarHelper = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar, null)
        val title = getString(NPFog.d(2091190306))
        // Television uses DarkToolbarConfig; every other mode type uses DefaultToolbarConfig.
        val toolbarConfig: ToolbarNavigationMode =
            if (action.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) DarkToolbarConfig else DefaultToolbarConfig
        toolbarHelper.bind(ToolbarRenderSpec(title, null, null, toolbarConfig, null, 0))

        // Subtitle color based on the resolved color scheme.
        subtitleColor = ThemeColorResolver.resolveColorAttribute(
            (binding.rootView as CoordinatorLayout).context,
            R.attr.colorOnSurfaceVariant,
        )

        // This must run before enableKeyNav, which chains only the checkboxes that are VISIBLE at
        // that moment.
        updateCheckboxVisibility()

        // Pick up the user's previous selection.
        loadUserSelection()

        // Wire the change listeners that drive the dynamic note + Clear
        // Data button enabled state.
        prepareCheckBoxes()

        // D-pad navigation for the TV layout.
        if (action.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            enableKeyNav()
        }

        // Click listener on the Clear Data button.
        (binding.clearDataButton as Button).setOnClickListener(ClickHandler3(this, binding, 7))

        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = ResumableTask(this, null, 12))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        settingsMenuHelper?.let { SettingsMenuHelper.inflateSettingsMenu(it, menu) } ?: false

    /**
     * The menu helper is asked first, and only items it does not report as handled reach the base
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (settingsMenuHelper?.onMenuItemSelected(item) == true) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each entry's visibility is gated on its corresponding [FlagStore] flag;
     * "Site settings" is shown when any of its flags is enabled.
     */
    fun updateCheckboxVisibility() {
        (binding.searchHistoryData as CheckBox).visibility =
            if (FeatureFlags.get<Boolean>(SettingsFlags.searchHistory)) View.VISIBLE else View.GONE
        (binding.downloadsData as CheckBox).visibility =
            if (FeatureFlags.get<Boolean>(BrowserFeatureFlags.downloads)) View.VISIBLE else View.GONE
        (binding.openTabsData as CheckBox).visibility =
            if (FeatureFlags.get<Boolean>(BrowserFeatureFlags.tabs)) View.VISIBLE else View.GONE
        (binding.siteSettingsData as CheckBox).visibility =
            if (hasAnyDataTypeEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * Reads the persisted selection and applies it to every checkbox.
     */
    fun loadUserSelection() {
        // Defaults for absent keys: history, cookies and cache start checked, and forms, search
        // history, downloads, open tabs and site settings start unchecked.
        val selection = BrowsingDataSelection(
            DataStorePreferenceManager.getBoolean("clear_data_sel_history", true),
            DataStorePreferenceManager.getBoolean("clear_data_sel_cookies", true),
            DataStorePreferenceManager.getBoolean("clear_data_sel_cache", true),
            DataStorePreferenceManager.getBoolean("clear_data_sel_forms", false),
            DataStorePreferenceManager.getBoolean("clear_data_sel_search_history", false),
            DataStorePreferenceManager.getBoolean("clear_data_sel_downloads", false),
            DataStorePreferenceManager.getBoolean("clear_data_sel_open_tabs", false),
            DataStorePreferenceManager.getBoolean("clear_data_sel_site_settings", false),
        )
        // Flag-gated entries end up checked only when their flag is also on, so a saved true for a
        // hidden entry shows as unchecked.
        applySelectionState(selection)
    }

    /**
     * When called from onCreate, this runs before prepareCheckBoxes attaches listeners, so setting
     * isChecked here does not trigger updateClearButtonState on that first pass. Later calls do
     * trigger it, once for each box whose state changes.
     */
    fun applySelectionState(rn: BrowsingDataSelection) {
        updateCheckboxVisibility()
        (binding.historyData as CheckBox).isChecked = rn.history
        (binding.cookiesData as CheckBox).isChecked = rn.cookiesAndSiteData
        (binding.cachesData as CheckBox).isChecked = rn.cache
        (binding.formsData as CheckBox).isChecked = rn.forms
        (binding.searchHistoryData as CheckBox).isChecked =
            FeatureFlags.get<Boolean>(SettingsFlags.searchHistory) && rn.searchHistory
        (binding.downloadsData as CheckBox).isChecked =
            FeatureFlags.get<Boolean>(BrowserFeatureFlags.downloads) && rn.downloadHistory
        (binding.openTabsData as CheckBox).isChecked =
            FeatureFlags.get<Boolean>(BrowserFeatureFlags.tabs) && rn.openTabs
        (binding.siteSettingsData as CheckBox).isChecked = hasAnyDataTypeEnabled() && rn.siteSettings
    }

    /**
     * The order is fixed: history, cookies, caches, forms, search history, downloads, open tabs,
     * site settings. enableKeyNav uses this order for D-pad focus. Hidden boxes are included;
     * callers filter them when needed.
     */
    fun getCheckBoxes(): List<CheckBox> = listOf(
        binding.historyData as CheckBox,
        binding.cookiesData as CheckBox,
        binding.cachesData as CheckBox,
        binding.formsData as CheckBox,
        binding.searchHistoryData as CheckBox,
        binding.downloadsData as CheckBox,
        binding.openTabsData as CheckBox,
        binding.siteSettingsData as CheckBox,
    )

    /**
     * Wires one shared change listener onto each checkbox, then updates the
     * dynamic note + the Clear Data button enabled state.
     */
    fun prepareCheckBoxes() {

        // One listener instance serves all eight boxes. It ignores which box changed and
        // recomputes from the full checkbox state each time.
        val listener = CompoundButton.OnCheckedChangeListener { _, _ -> updateClearButtonState() }

        val checkboxes = getCheckBoxes()

        for (cb in checkboxes) {
            cb.setOnCheckedChangeListener(listener)
        }
        // Run a first-pass update so the initial render matches the
        // checkbox state.
        updateClearButtonState()
    }

    /**
     * Recomputes the dynamic note + the Clear Data button enabled state.
     */
    fun updateClearButtonState() {
        val checkboxes = getCheckBoxes()

        // Hidden boxes count here too. After applySelectionState, though, a hidden box is
        // unchecked, so it cannot enable the button by itself.
        val anySelected = checkboxes.any { it.isChecked }
        (binding.clearDataButton as Button).isEnabled = anySelected

        // The site settings box alone decides the note: when it is checked, the destructive note
        // is shown, otherwise the regular note, whatever else is selected.
        val isSiteSettingsChecked = (binding.siteSettingsData as CheckBox).isChecked

        (binding.clearBrowsingDataNote as TextView).setText(
            if (isSiteSettingsChecked) {
                R.string.browsing_data_clear_dialog_destructive_note
            } else {
                R.string.browsing_data_clear_dialog_note
            },
        )
    }

    /**
     * Appends [subtitle] as a smaller, tinted second line under the label text.
     */
    fun buildLabelWithSubtitle(
        labelRes: Int,
        subtitle: String?,
    ): CharSequence {
        // A null or blank subtitle returns the plain label string, with no newline and no spans.
        val primary: CharSequence = getString(labelRes)
        if (subtitle.isNullOrBlank()) return primary
        val builder = SpannableStringBuilder(primary)
        builder.append('\n')
        // start is taken after the newline, so the three spans cover only the subtitle. Example:
        // the label "History" is 7 chars; adding the newline gives start 8, and a 5-char subtitle
        // makes every span run from 8 to 13.
        val start = builder.length
        builder.append(subtitle)
        builder.setSpan(
            TypefaceSpan(subtitleTypeface.value),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The subtitle is drawn at 82% of the label's text size.
        builder.setSpan(
            RelativeSizeSpan(0.82f),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // Uses the color resolved in onCreate; before that assignment, the field still holds 0.
        builder.setSpan(
            ForegroundColorSpan(subtitleColor),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return builder
    }

    /**
     * Chains the visible checkboxes and the Clear Data button for D-pad focus.
     */
    fun enableKeyNav() {
        val clearDataButton = binding.clearDataButton as Button
        // Only the boxes visible at this moment are chained, so entries hidden by a feature flag
        // are skipped by the D-pad.
        val allCheckboxes = getCheckBoxes().filter { it.visibility == View.VISIBLE }
        allCheckboxes.forEachIndexed { index, checkBox ->

            checkBox.isFocusable = true
            // The box can take focus from the D-pad but not from a touch, so a tap toggles it
            // without moving focus.
            checkBox.isFocusableInTouchMode = false

            // The first visible box points up to itself, so focus stays at the top; every other
            // box points up to the one before it.
            val prevId = allCheckboxes.getOrNull(index - 1)?.id ?: checkBox.id
            checkBox.nextFocusUpId = prevId

            // The last visible box points down to the Clear Data button. Example: with visible
            // boxes A, B and C, A goes down to B, B goes down to C, and C goes down to the button.
            val nextId = allCheckboxes.getOrNull(index + 1)?.id ?: clearDataButton.id
            checkBox.nextFocusDownId = nextId

            // The DeferredTask is posted to the scroll view's queue, so it runs after the focus
            // change itself has completed.
            checkBox.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) binding.clearDataScroll.post(DeferredTask(this, v, 16)) }
        }

        clearDataButton.isFocusable = true
        clearDataButton.isFocusableInTouchMode = false

        // With no visible boxes, the button's up target is View.NO_ID. Its down target is itself,
        // so focus cannot move below it.
        val lastCheckboxId = allCheckboxes.lastOrNull()?.id ?: View.NO_ID
        clearDataButton.nextFocusUpId = lastCheckboxId
        clearDataButton.nextFocusDownId = clearDataButton.id

        (binding.bottomBar as LinearLayout).post(DeferredTask(binding, this, 15))
        (binding.clearDataScroll as NestedScrollView).post { allCheckboxes.firstOrNull()?.requestFocus() }
    }

    /**
     * True when any of the flags that gate the "Site settings" entry is enabled.
     */
    fun hasAnyDataTypeEnabled(): Boolean {
        // The site settings entry depends on these six flags, and any one of them being on shows
        // it. A flag added here changes both the entry's visibility and whether a saved selection
        // for it is applied.
        val clearDataFlags = arrayOf(
            BrowserFeatureFlags.siteDataManagement,
            BrowserFeatureFlags.sitePermissions,
            BrowserFeatureFlags.sitePerPermissions,
            BrowserFeatureFlags.siteNotifications,
            BrowserFeatureFlags.siteSettingsShortcut,
            BrowserFeatureFlags.customPermissionDialog)

        return clearDataFlags.any { flag ->
            FeatureFlags.get<Boolean>(flag)
        }
    }

    companion object {
        /** Stability markers the screen's listeners and runnables read (always 0). */
        @JvmField val STATE_FLAGS = 0
        @JvmField val DEFAULT_STATE = 0
        @JvmField val FLAGS = 0
    }
}
