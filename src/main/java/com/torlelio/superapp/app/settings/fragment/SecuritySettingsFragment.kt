/*
 * Builds the security and privacy settings screen from an XML preference resource whose values are
 * read and written through DataStorePreferenceManager, then wires its rows once the view exists.
 * onViewCreated starts a coroutine on the view lifecycle scope that runs securityCheck.
 * securityCheck reads the premium state, calls suspendCaseSecurity, attaches
 * SecuritySettingsListener instances chosen by an integer kind, and then sets row visibility and
 * summaries on the main dispatcher. The whitelist and custom blocklist are read from
 * SitePrivacyRules under fixed keys, both for the summaries and for the list dialog, whose
 * handlers receive this fragment. onDestroyView releases the helper objects and cancels the
 * holder's job, so a rebuilt view starts from cleared references.
 */
package com.torlelio.superapp.app.settings.fragment

import unnamed.ViewUtils3
import unnamed.ProcessorHolder

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.nextui.dialog.DialogInput
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.superapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import unnamed.BasePreferenceFragment
import unnamed.DataStorePreferenceManager
import unnamed.DialogClickHandler2
import unnamed.DomainItemClickListener
import unnamed.PremiumPreferenceBadges
import unnamed.SecurityPremiumRows
import unnamed.TvPreferenceFocus
import unnamed.SecuritySettingsListener
import unnamed.ServiceLocator
import unnamed.SitePrivacyRules
import unnamed.suspendCaseSecurity
import com.google.android.material.snackbar.Snackbar

/**
 * Settings fragment for security and privacy preferences.
 */
class SecuritySettingsFragment : BasePreferenceFragment() {

    // ── Preference references (found by suspendCaseSecurity) ──────────────────
    var clearBrowsingDataPreference: Preference? = null
    var parentalControlPreference: Preference? = null
    /**
     * Exposed as a plain Java field, unlike its neighbours, which are reached through generated
     * getters and setters.
     */
    @JvmField
    var pinCodeChangePreference: Preference? = null
    var quickSearchBiometricPreference: Preference? = null
    var lockedDownloadsBiometricPreference: Preference? = null
    var lockedDownloadsPinChangePreference: Preference? = null
    var blockTrackingPreference: Preference? = null
    var blockAdsPreference: Preference? = null
    var thirdPartyCookiesPreference: Preference? = null
    var crossSiteTrackingPreference: Preference? = null
    var clearCookiesOnExitPreference: Preference? = null
    var protectionLevelPreference: ListPreference? = null
    var whitelistPreference: Preference? = null
    var customBlocklistPreference: Preference? = null
    var resetDefaultsPreference: Preference? = null
    /**
     * Both helpers are released and set back to null in onDestroyView, so neither outlives the
     * view it was made for.
     */
    var presetBinding: TvPreferenceFocus? = null
    var adManager: PremiumPreferenceBadges? = null
    /** The reset's strict defaults (DialogClickListener3 kind 14 reads it; nothing sets it: the standard reset). */
    @JvmField
    var strictDefaults: Boolean = false
    /** Premium users may change the blocking options (read by SecuritySettingsListener). */
    @JvmField
    var isPremium: Boolean = false
    /**
     * Built once with the fragment instance. securityCheck attaches its listeners, and
     * onDestroyView cancels and clears its job.
     */
    val holder = SecurityPremiumRows(this)

    // Shows a short snackbar with the given string resource
    fun showMessage(messageRes: Int) {
        // Returns without showing anything once the view is gone, for example when this is called
        // after onDestroyView.
        val view = view ?: return

        // -1 is Snackbar.LENGTH_SHORT.
        val snackbar = Snackbar.make(view, view.resources.getText(messageRes), -1)

        // When an anchor view is found, the snackbar is laid out above it rather than at the
        // bottom edge.
        val snackbarAnchor = ViewUtils3.findAnchorView(view)
        if (snackbarAnchor != null) {
            snackbar.anchorView = snackbarAnchor
        }

        snackbar.show()
    }

    /**
     * The second argument is passed on as the root key. The data store is set first so that rows
     * inflated from the XML load their initial values through DataStorePreferenceManager.
     */
    override fun onCreatePreferences(savedInstanceState: String?) {
        // Set the preference data store
        preferenceManager.preferenceDataStore = DataStorePreferenceManager

        setPreferencesFromResource(R.xml.activity_preferences_security, savedInstanceState)
    }

    /**
     * Helpers are released and the job is cancelled before the superclass tears down the view.
     * Each reference is cleared so a later view cannot reach stale objects.
     */
    override fun onDestroyView() {
        presetBinding?.release()
        presetBinding = null
        adManager?.release()
        adManager = null
        holder.job?.cancel(null)
        holder.job = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The encrypted DNS rows get their controller (summaries, custom URL check) with the view.
        ProcessorHolder(this).apply { bindPreferences(); setupListeners() }
        // Tied to the view lifecycle, so securityCheck is cancelled if the view is destroyed while
        // it is still suspended.
        viewLifecycleOwner.lifecycleScope.launch { securityCheck() }
    }

    /**
     * Copies the stored protection level into the list row and rewrites both domain summaries. An
     * empty list shows a fixed string. Otherwise the plural is chosen by count: in English, a
     * count of 1 picks the singular form and a count of 3 the plural.
     */
    fun updateSummaries() {

        // Protection level selection
        protectionLevelPreference?.value = SitePrivacyRules.getProtectionLevel().value

        // Whitelist summary — show domain count
        whitelistPreference?.apply {
            val count = SitePrivacyRules.getStringList("security_privacy_whitelist").size
            summary = if (count == 0) {
                getString(NPFog.d(2091190284))
            } else {
                resources.getQuantityString(
                    R.plurals.security_privacy_domain_count,
                    count,
                    count
                )
            }
        }

        // Custom Blocklist summary
        customBlocklistPreference?.apply {
            val count = SitePrivacyRules.getStringList("security_privacy_custom_blocklist").size
            summary = if (count == 0) {
                getString(NPFog.d(2091190317))
            } else {
                resources.getQuantityString(
                    R.plurals.security_privacy_domain_count,
                    count,
                    count
                )
            }
        }
    }

    /**
     * The order matters. isPremium is set before suspendCaseSecurity and before any listener
     * exists, so both read the current state. Listeners are attached only afterwards, and a row
     * still null at that point gets none.
     */
    suspend fun securityCheck() {
        isPremium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
        // Finds the rows, styles them and loads their values.
        suspendCaseSecurity(this@SecuritySettingsFragment)

        // These listeners are one class that differs only by its integer argument; the blocking
        // options all share 1. A null preference is skipped.
        clearBrowsingDataPreference?.setOnPreferenceClickListener(SecuritySettingsListener(this@SecuritySettingsFragment, 0))

        // Kind 2 handles changes to the parental control switch, whose visibility is decided at
        // the end of this method.
        parentalControlPreference?.setOnPreferenceChangeListener(SecuritySettingsListener(this@SecuritySettingsFragment, 2))

        blockTrackingPreference?.setOnPreferenceChangeListener(SecuritySettingsListener(this@SecuritySettingsFragment, 1))
        blockAdsPreference?.setOnPreferenceChangeListener(SecuritySettingsListener(this@SecuritySettingsFragment, 1))
        thirdPartyCookiesPreference?.setOnPreferenceChangeListener(SecuritySettingsListener(this@SecuritySettingsFragment, 1))
        crossSiteTrackingPreference?.setOnPreferenceChangeListener(SecuritySettingsListener(this@SecuritySettingsFragment, 1))
        clearCookiesOnExitPreference?.setOnPreferenceChangeListener(SecuritySettingsListener(this@SecuritySettingsFragment, 1))

        // Protection level
        protectionLevelPreference?.setOnPreferenceChangeListener(SecuritySettingsListener(this@SecuritySettingsFragment, 3))
        // Whitelist
        whitelistPreference?.setOnPreferenceClickListener(SecuritySettingsListener(this@SecuritySettingsFragment, 4))
        // Custom blocklist
        customBlocklistPreference?.setOnPreferenceClickListener(SecuritySettingsListener(this@SecuritySettingsFragment, 5))
        resetDefaultsPreference?.setOnPreferenceClickListener(SecuritySettingsListener(this@SecuritySettingsFragment, 6))

        // The holder wires its own rows here, between the reset row and the two PIN rows.
        holder.attachListeners()

        // Kind 7 is the PIN row tied to parental control, and kind 8 the locked-downloads PIN row.
        pinCodeChangePreference?.setOnPreferenceClickListener(SecuritySettingsListener(this@SecuritySettingsFragment, 7))
        lockedDownloadsPinChangePreference?.setOnPreferenceClickListener(SecuritySettingsListener(this@SecuritySettingsFragment, 8))

        // Whether the app runs in television UI mode
        val isTelevision = if (isAdded && activity != null) {
            // Guarded by isAdded and activity, so requireActivity cannot throw if the fragment was
            // detached during the earlier suspending calls. A detached fragment counts as not
            // television.
            val uiModeManager = requireActivity().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        } else false

        // Off main thread work: the stored protection level.
        val strict: Boolean = withContext(Dispatchers.IO) {
            // Only the exact value "strict" disables the cross-site tracking row. Any other stored
            // level leaves it enabled.
            SitePrivacyRules.getProtectionLevel().value == "strict"
        }

        // UI update on main thread
        withContext(Dispatchers.Main) {
            // Parental control and its PIN are television features; the PIN row shows while
            // parental control is on. Strict protection blocks cross-site tracking by itself.
            parentalControlPreference?.isVisible = isTelevision
            // For example, on television with parental_control stored true, both rows show. With
            // it false, only the parental control row shows. Off television both are hidden,
            // whatever is stored.
            pinCodeChangePreference?.isVisible = isTelevision &&
                DataStorePreferenceManager.getBoolean("parental_control", false)
            crossSiteTrackingPreference?.isEnabled = !strict
            // Summaries are refreshed last, after visibility and enablement are set, on the main
            // dispatcher.
            updateSummaries()
        }
    }

    /**
     * Reads the chosen list fresh on each call. The same isWhitelist flag picks the key, title,
     * empty message and handlers, so the two lists never mix. The add button goes to
     * DialogClickHandler2 with kind 4.
     */
    fun showListDialog(isWhitelist: Boolean) {
        val list = if (isWhitelist) {
            SitePrivacyRules.getStringList("security_privacy_whitelist")
        } else {
            SitePrivacyRules.getStringList("security_privacy_custom_blocklist")
        }

        val titleRes =
            if (isWhitelist) R.string.security_privacy_whitelist else R.string.security_privacy_custom_blocklist
        val emptyRes =
            if (isWhitelist) R.string.security_privacy_whitelist_empty else R.string.security_privacy_custom_blocklist_empty

        val builder = AlertDialogBuilder(requireContext())
            .setActionAutoFocusOnTelevision(false)
            .setTitle(titleRes)
            .setNegativeButton(R.string.download_dialog_cancel, null)
            .setPositiveButton(
                R.string.security_privacy_domain_add,
                DialogClickHandler2(this@SecuritySettingsFragment, isWhitelist, 4)
            )

        // An empty list gets a message instead of items, so the dialog never shows an empty item
        // area.
        if (list.isEmpty()) {
            builder.setMessage(emptyRes)
        } else {
            // The item listener receives the same list instance that was turned into the shown
            // items, so a clicked index maps back to its domain.
            builder.setItems(list.toTypedArray<CharSequence>(),
                DomainItemClickListener(this@SecuritySettingsFragment, isWhitelist, list))
        }

        builder.show()
    }

    // Wraps the input in an outlined field with dialog padding
    /** The list dialog's (DialogClickHandler2) name for buildInputLayout. */
    fun wrapInput(input: TextInputEditText): FrameLayout = buildInputLayout(input)

    /**
     * Converts dp to pixels. On a density 2.0 screen the sides get 48 px and the top 16 px, while
     * the bottom stays 0. The field fills the width and wraps its height.
     */
    fun buildInputLayout(input: TextInputEditText): FrameLayout {
        val density = resources.displayMetrics.density
        val hPad = (24 * density).toInt()
        val vPad = (8 * density).toInt()
        return FrameLayout(requireContext()).apply {
            setPadding(hPad, vPad, hPad, 0)
            addView(
                DialogInput.outlined(requireContext(), input),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Lets callers outside the instance reach showMessage. The view-null check still applies, so
     * nothing shows once the view is gone.
     */
    companion object {
        /** The static form of showMessage the PIN dialog (ClickActionHandler kind 4) calls. */
        @JvmStatic
        fun showMessage(fragment: SecuritySettingsFragment, messageRes: Int) = fragment.showMessage(messageRes)
    }
}
