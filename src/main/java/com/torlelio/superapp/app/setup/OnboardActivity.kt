/*
 * Runs the first-run onboarding screen. It decides whether onboarding applies to this package,
 * builds a list of page type codes from feature flags, and steps a non-swipeable pager through
 * them with Back and Next buttons. Each page change goes through updatePage, which syncs the
 * button icon, the indicator dots and, on television, the D-pad focus links. On the final page,
 * Next either shows an agreement dialog that marks onboarding complete and opens SetupActivity, or
 * goes straight to LauncherActivity. A coroutine reads the stored onboarding flag once and then
 * resets the stored agreement state.
 */
package com.torlelio.superapp.app.setup
import unnamed.SubscriptionFlags
import unnamed.FontCompat
import unnamed.OnboardingFlags

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.app.UiModeManager
import android.view.KeyEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.torlelio.nextui.dialog.AlertDialogBuilder
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.app.base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import np.NPFog

import unnamed.AnalyticsHelper
import unnamed.AnalyticsScreen
import unnamed.FeatureFlags
import unnamed.OnboardFocusKeeper
import unnamed.applyResolvedLinkColors
import unnamed.LinkClickableSpan
import unnamed.OnboardBinding
import unnamed.OnboardPagerAdapter
import unnamed.PackageSets
import unnamed.PageChangeCallback
import unnamed.ServiceLocator
import unnamed.UiCompat
import unnamed.WindowInsetSide
import unnamed.WindowInsetsHelper
import unnamed.AppSettings

class OnboardActivity : BaseActivity() {
    lateinit var binding: OnboardBinding
    /**
     * Alias for the activity, for use inside click lambdas where `this` would mean the listener or
     * the dialog.
     */
    private val activity = this
    /**
     * Resolved once when the activity is constructed. Used both for the show/skip decision and to
     * pick the page list.
     */
    private val packageName = FontCompat.packageNameOf(BaseApplication.instance)
    /**
     * Page type codes in display order; the pager position indexes into this list. It is filled in
     * onCreate only if onboarding is shown.
     */
    private var pages = emptyList<Int>()
    /**
     * Registered as a global focus listener on television only. It is suspended just before
     * leaving the screen.
     */
    private val focusChangeListener = OnboardFocusKeeper(this)

    /**
     * A null or blank URL leaves the matching phrase in the agreement dialog as plain text.
     */
    var privacyUrl: String? = null
    var disclaimerUrl: String? = null
    var termsUrl: String? = null
    private var showDisclaimer = false
    private var hasLoaded = false
    private var initialPage = INITIAL_INDEX
    private var isTelevision = false
    var isReady = false

    /**
     * Runs once per activity instance; later calls return at once because hasLoaded is set.
     */
    suspend fun loadSetupState() {
        if (hasLoaded) return
        ServiceLocator.getAppSettings()
        // Read before the reset below. showDisclaimer is therefore true only if onboarding was
        // already marked complete when the screen opened.
        showDisclaimer = AppSettings.isOnboardingComplete()
        // Both stored flags are cleared off the main thread, so completion has to be granted again
        // through the agreement dialog.
        withContext(Dispatchers.IO) {
            AppSettings.setEulaAgreed(false)
            AppSettings.setOnboardingComplete(false)
        }
        hasLoaded = true
    }

    private fun isOnFinalPage(): Boolean {
        // Returns false before the binding exists or when there are no pages, so the Next button
        // advances instead of finishing.
        if (!::binding.isInitialized || pages.isEmpty()) return false
        val currentPage = binding.onboardPager.currentItem
        // Example: with pages [0, 1, 3] at position 2, the code is 3, so this is the final page.
        // With pages [0, 1, 2] at position 2, it is final because 2 is the last index.
        return pages.getOrNull(currentPage)?.let {
            // True when the page at the current position has type 3 or is the last position.
            it == 3 || currentPage == pages.lastIndex
        } ?: false
    }

    /**
     * Prefers Back only when it is both visible and enabled, and otherwise targets Next.
     */
    private fun focusPrimaryButton(afterFocus: (() -> Unit)?) {
        val target = if (binding.back.visibility == View.VISIBLE && binding.back.isEnabled)
            binding.back else binding.next
        // Posting delays the focus request until after pending layout. The callback runs even when
        // the target is not shown.
        target.post {
            if (target.isShown) target.requestFocus()
            afterFocus?.invoke()
        }
    }

    private fun setNextEnabled(enabled: Boolean) {
        binding.next.isEnabled = enabled
        // A disabled Next is shown at half opacity and with the outline color instead of the
        // accent tint.
        binding.next.alpha = if (enabled) 1f else 0.5f
        val tint = if (enabled) UiCompat.getColorStateList(this, R.color.accent_color).defaultColor
        else UiCompat.getColorStateList(this, R.color.md_theme_outline).defaultColor
        binding.next.backgroundTintList = ColorStateList.valueOf(tint)
    }

    private fun applyLinkSpan(
        spannable: SpannableStringBuilder,
        linkText: String,
        url: String?
    ) {
        if (url.isNullOrBlank()) return
        // Only the first occurrence of the phrase is linked. If the phrase is missing, start is -1
        // and no span is set.
        val start = spannable.indexOf(linkText)
        val end = start + linkText.length
        if (start >= 0)
            spannable.setSpan(
                LinkClickableSpan(this, url),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
    }

    private fun showAgreementDialog() {
        val privacyPolicyText = getString(NPFog.d(2091190370))
        val termsOfUseText = getString(NPFog.d(2091190875))
        val disclaimerText = getString(NPFog.d(2091191564))

        // The disclaimer variant takes three format arguments and the plain one takes two. It is
        // chosen by the same showDisclaimer flag that decides the third link below.
        val message =
            if (showDisclaimer)
                getString(
                    R.string.onboard_agreement_dialog_message_with_disclaimer,
                    privacyPolicyText, termsOfUseText, disclaimerText
                ) else getString(
                R.string.onboard_agreement_dialog_message,
                privacyPolicyText, termsOfUseText
            )

        val spannableMessage = SpannableStringBuilder(message)

        applyLinkSpan(spannableMessage, privacyPolicyText, privacyUrl)
        applyLinkSpan(spannableMessage, termsOfUseText, termsUrl)
        if (showDisclaimer)
            applyLinkSpan(spannableMessage, disclaimerText, disclaimerUrl)


        // Not cancelable, so the dialog is left only through Reject or Accept. Reject does nothing
        // extra, so the user stays on the final page.
        AlertDialogBuilder(this)
            .setTitle(R.string.onboard_agreement_dialog_title)
            .setMessage(spannableMessage)
            .setCancelable(false)
            .setNegativeButton(R.string.onboard_agreement_reject) { _, _ -> }
            .setPositiveButton(R.string.onboard_agreement_accept) { _, _ ->
                if (isTelevision)
                    focusChangeListener.isSuspended = true
                AnalyticsHelper.logEvent(
                    context = activity,
                    eventName = AnalyticsScreen.ONBOARDING_COMPLETED,
                )
                AppSettings.setOnboardingComplete(true)
                startActivity(
                    Intent(activity, SetupActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing SetupActivity in the task
                        // instead of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                finish()
            }
            .create()
            .apply {
                // Link colors are applied in the show listener, so they are set only once the
                // dialog is shown.
                setOnShowListener { spannableMessage.applyResolvedLinkColors(this) }
                show()
            }
    }

    /**
     * Update the visual state of our custom UI for the given page.
     */
    fun updatePage(position: Int) {
        // INVISIBLE rather than GONE keeps the bottom bar layout the same on the first page.
        binding.back.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        setNextEnabled(true)
        // The last position gets the completion icon and description; other positions get the
        // forward variants.
        val isFinal = position == pages.lastIndex
        binding.next.apply {
            setIcon(
                this@OnboardActivity.getDrawable(
                    if (isFinal) R.drawable.ic_complete
                    else NPFog.d(2092502337)
                )
            )
            text = ""
            contentDescription = if (isFinal)
                getString(NPFog.d(2091192299))
            else getString(NPFog.d(2091192097))
        }

        // Update indicators
        binding.run {
            // There are exactly four indicator views. With three pages, the fourth is hidden. The
            // current page's dot fades to full opacity and the others to 0.34 over 180 ms.
            listOf(
                pageIndicatorOne,
                pageIndicatorTwo,
                pageIndicatorThree,
                pageIndicatorFour
            ).forEachIndexed { index, indicator ->
                indicator.isVisible = index < pages.size
                val isCentered = index == position
                indicator.animate()
                    .alpha(if (isCentered) 1f else 0.34f)
                    .setDuration(180)
                    .start()
            }
        }

        if (isTelevision) {
            val pageType = pages.getOrElse(position) { 0 }
            binding.back.nextFocusDownId = R.id.next
            binding.next.nextFocusUpId = R.id.back
            // On the language page (code 3), Left from either button moves to the language card.
            // On other pages, each direction points at a button, so focus stays inside the bottom
            // bar.
            when (pageType) {
                3 -> {
                    // language selection page
                    binding.back.nextFocusLeftId = R.id.setup_language_card
                    binding.back.nextFocusRightId = R.id.next
                    binding.next.nextFocusLeftId = R.id.setup_language_card
                    binding.next.nextFocusRightId = R.id.next
                    binding.back.nextFocusUpId = R.id.back
                    binding.next.nextFocusDownId = R.id.next
                }

                else -> {
                    binding.back.nextFocusLeftId = R.id.back
                    binding.back.nextFocusRightId = R.id.next
                    binding.next.nextFocusLeftId = R.id.next
                    binding.next.nextFocusRightId = R.id.next
                    binding.back.nextFocusUpId = R.id.back
                    binding.next.nextFocusDownId = R.id.next
                }
            }
            binding.next.requestFocus()
        }

    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Applies only to key-down events on television, after binding, and not on the language
        // page. That page keeps standard focus movement so its card stays reachable.
        if (isTelevision && ::binding.isInitialized &&
            event.action == KeyEvent.ACTION_DOWN && pages.getOrNull(binding.onboardPager.currentItem) != 3
        ) {
            when (currentFocus?.id) {
                R.id.back, R.id.next -> when (event.keyCode) {
                    // Up moves focus to Back only when Back is visible, but the event is consumed
                    // either way, so focus stays on the current button.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        binding.back
                            .takeIf { it.visibility == View.VISIBLE }
                            ?.requestFocus()
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        binding.next.requestFocus()
                        return true
                    }

                    // Left and Right are consumed so horizontal D-pad presses cannot leave the
                    // buttons.
                    KeyEvent.KEYCODE_DPAD_LEFT,
                    KeyEvent.KEYCODE_DPAD_RIGHT -> return true

                    else -> {}
                }

                else -> {
                    focusPrimaryButton(null)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.logEvent(this, AnalyticsScreen.ONBOARDING)

        val center = PackageSets.centerPackage
        // Onboarding is shown only when enabled, for listed packages that are not excluded.
        val shouldShow = FeatureFlags[OnboardingFlags.ONBOARDING_VISIBILITY] &&
                PackageSets.superAppPackages.contains(packageName) &&
                !center.contains(packageName)

        if (!shouldShow) {
            val intent = Intent(this@OnboardActivity, LauncherActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        // Codes 0 and 1 are always present, so the list has two to four entries, matching the four
        // indicators. Example: another package with all flags on gives [0, 1, 2, 3]; the named
        // package with only the setup flag gives [0, 1, 3].
        pages = buildList {
            add(0)
            if (packageName == "com.aospstudio.plus") add(1)
            else {
                add(1)
                if (FeatureFlags[OnboardingFlags.PREMIUM_VISIBILITY] && FeatureFlags[SubscriptionFlags.GPAY_ONBOARD])
                    add(2)
            }
            if (FeatureFlags[OnboardingFlags.SETUP_VISIBILITY])
                add(3)
        }
        // The restored index is clamped into the current page list, because the flags may now
        // yield fewer pages than when the state was saved.
        initialPage = savedInstanceState?.getInt("current_page", INITIAL_INDEX)
            ?.coerceIn(0, pages.lastIndex) ?: INITIAL_INDEX

        // Bind the layout's views
        val view = layoutInflater.inflate(NPFog.d(2092698703), null, false)
        // Fails fast with the resource name when the inflated layout lacks an expected view.
        fun <T : View> requireView(id: Int): T =
            UiCompat.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        binding = OnboardBinding().apply {
            back = requireView(R.id.back)
            root = view as CoordinatorLayout
            next = requireView(R.id.next)
            onboardBottomBar = requireView(R.id.onboard_bottom_bar)
            onboardPager = requireView(R.id.onboard_pager)
            pageIndicatorFour = requireView(R.id.page_indicator_four)
            pageIndicatorOne = requireView(R.id.page_indicator_one)
            pageIndicatorThree = requireView(R.id.page_indicator_three)
            pageIndicatorTwo = requireView(R.id.page_indicator_two)
            setupLoadingScreen = requireView(R.id.setup_loading_screen)
        }
        setContentView(binding.root)

        // Must be set before updatePage runs below, because the focus wiring there depends on it.
        isTelevision =
            (activity.getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType ==
                    Configuration.UI_MODE_TYPE_TELEVISION

        if (!isTelevision) {
            // Apply Insets dynamically
            WindowInsetsHelper.applyInsets(
                Pair(binding.onboardPager, WindowInsetSide.TOP_ONLY),
                Pair(binding.onboardBottomBar, WindowInsetSide.BOTTOM_ONLY)
            )
        } else {
            // Removed again in onDestroy while the observer is still alive.
            binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        }

        // Setup ViewPager
        val adapter = OnboardPagerAdapter(this, pages)
        binding.onboardPager.adapter = adapter

        // Disable swipe so pages change only through the Next/Back buttons.
        binding.onboardPager.isUserInputEnabled = false

        // Callback
        binding.onboardPager.registerOnPageChangeCallback(PageChangeCallback(this))

        // Jumps without animation. updatePage is then called directly so the controls match the
        // starting page.
        binding.onboardPager.setCurrentItem(initialPage, false)
        updatePage(initialPage)

        // Button Click Listeners
        binding.next.setOnClickListener {
            if (isOnFinalPage()) {
                if (isTelevision)
                    focusChangeListener.isSuspended = true
                // The dialog appears when the disclaimer applies or the stored completion flag is
                // false. If loadSetupState has already run, that flag has been cleared.
                if (showDisclaimer || !AppSettings.isOnboardingComplete())
                    showAgreementDialog()
                else {
                    AnalyticsHelper.logEvent(
                        context = activity,
                        eventName = AnalyticsScreen.ONBOARDING_COMPLETED,
                    )
                    startActivity(Intent(this, LauncherActivity::class.java))
                    finish()
                }
            } else {
                // Each tap advances one page with animation. The final page is handled by the
                // branch above, so the index does not step past it.
                binding.onboardPager.setCurrentItem(
                    binding.onboardPager.currentItem + 1,
                    true
                )
            }
        }
        // Back is INVISIBLE on page 0, so this click is not delivered there.
        binding.back.setOnClickListener {
            binding.onboardPager.setCurrentItem(
                binding.onboardPager.currentItem - 1,
                true
            )
        }

        if (isTelevision)
            binding.next.requestFocus()
        // Runs on the main-thread lifecycle scope and is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { loadSetupState() }
    }

    override fun onDestroy() {
        // The binding check covers the redirect path in onCreate, which finishes before binding is
        // set.
        if (::binding.isInitialized && binding.root.viewTreeObserver.isAlive)
            binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            "current_page",
            if (::binding.isInitialized) binding.onboardPager.currentItem else initialPage
        )
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
