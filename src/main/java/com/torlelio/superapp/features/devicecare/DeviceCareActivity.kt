/*
 * Hosts the device-care screens in one activity. onCreate inflates MainScreenBinding and picks a
 * phone or tablet navigation graph. It can jump to a destination passed in the intent, then
 * applies window insets, binds the toolbar and wires destination and back listeners. Whether a
 * second pane exists is decided at several points by probing for views, and that result changes
 * how navigation, back presses and fragment callbacks are handled. handleServiceStatus turns the
 * strong-biometric availability check into snackbars or a cipher-backed prompt, and showContent
 * lifts FLAG_SECURE and swaps the visible views.
 */
package com.torlelio.superapp.features.devicecare
import unnamed.DeviceCareFlags
import unnamed.DirectServiceCommands
import unnamed.finalizeNavigation
import com.torlelio.superapp.features.devicecare.work.service.IncognitoService

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.torlelio.nextui.elements.AppBarLayout
import com.torlelio.nextui.elements.Button
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseNavigationActivity
import javax.crypto.Cipher
import kotlinx.coroutines.launch
import np.NPFog
import unnamed.ActionDispatcher
import androidx.biometric.BiometricManager
import unnamed.ActivityStateSuspendLambda
import unnamed.ArrayUtils
import unnamed.BackStackListener
import androidx.biometric.BiometricPrompt.CryptoObject as CipherCallback
import unnamed.CipherSuccess
import unnamed.ClickHandler
import unnamed.CryptoManager
import unnamed.DarkToolbarConfig
import unnamed.DefaultToolbarConfig
import unnamed.DestinationChangeListener
import unnamed.DeviceCareViewModel
import unnamed.FeatureFlags
import unnamed.FlagFactory
import unnamed.FontCompat
import unnamed.KeyBackHandler
import kotlin.Pair
import unnamed.MainMenuController
import unnamed.MainScreenBinding
import androidx.navigation.NavController
import androidx.navigation.NavOptions.Builder as NavOptionsBuilder
import unnamed.ToolbarNavigationMode
import unnamed.ReminderSettings as ServiceController
import unnamed.ServiceStateCallback
import unnamed.DeviceCareSetup
import unnamed.StorageUtils
import unnamed.BiometricUnlock as ThreadChecker
import unnamed.ToolbarHelper
import unnamed.ToolbarRenderSpec
import unnamed.WindowInsetSide
import unnamed.WindowInsetsHelper
import unnamed.ActivityResumeHelper
import unnamed.getAppBar
import unnamed.isTablet
import unnamed.isTelevision

class DeviceCareActivity : BaseNavigationActivity() {

    /**
     * Assigned first thing in onCreate; every other member that reads binding assumes onCreate has
     * already run.
     */
    lateinit var binding: MainScreenBinding
    lateinit var toolbarManager: MainMenuController
    lateinit var toolbarController: ToolbarHelper
    /**
     * Last spec handed to toolbarController; null until onCreate builds the first one.
     */
    var toolbarState: ToolbarRenderSpec? = null
    /**
     * Alias of this, passed to helpers such as MainMenuController and ServiceController.
     */
    val activity: DeviceCareActivity = this

    /**
     * These three constants back usesFragmentHost, isLiquidEnabled and isOrientationLocked in that
     * order, so all three overrides return true.
     */
    val hasAppBar = true
    val hasTopInset = true
    val hasBottomInset = true

    /**
     * Ads are never requested for this activity.
     */
    override fun shouldRequestAds(): Boolean {
        return false
    }

    val viewModel: DeviceCareViewModel by viewModels()
    /**
     * Chooses which NavHostFragment to read. When none of the three views looked up here exists,
     * the single-pane host R.id.nav_host_mobile is used. Otherwise the fragment registered under
     * the first looked-up id is used. Both branches throw if the fragment is missing or has
     * another type, so call this only after setContentView and setupNavHost in onCreate.
     */
    fun getNavController(): NavController {
        if (findViewById<View?>(NPFog.d(2092633889)) == null && findViewById<View?>(
                NPFog.d(2092634040)
            ) == null
            && findViewById<View?>(NPFog.d(2092634041)) == null
        ) {
            return (supportFragmentManager.findFragmentById(R.id.nav_host_mobile) as NavHostFragment).navController
        } else {
            return (supportFragmentManager.findFragmentById(NPFog.d(2092633889)) as NavHostFragment?)!!.navController
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set as content before setupNavHost and before any findViewById,
        // because the pane checks below depend on which views the inflated layout contains.
        binding = MainScreenBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Tablets host the detail graph in R.id.nav_host_detail, and other devices the phone graph
        // in R.id.nav_host_mobile.
        setupNavHost(
            if (isTablet) R.id.nav_host_detail else R.id.nav_host_mobile,
            if (isTablet) R.xml.device_care_nav_graph_detail else R.xml.device_care_nav_graph
        )
        // The deep link runs only on a fresh start; on recreation the back stack restored by the
        // nav host is kept instead of navigating again.
        if (savedInstanceState == null) {
            val hasTwoPane: Boolean =
                (findViewById<View?>(R.id.nav_host_detail) != null || findViewById<View?>(
                    R.id.pane_detail
                ) != null
                        || findViewById<View?>(R.id.pane_storage) != null)
            // Only a single-pane layout honours devicecare_destination_id; when any pane view
            // exists the extra is ignored here.
            if (!hasTwoPane) {
                val extraDestinationId =
                    intent
                        .getIntExtra("devicecare_destination_id", NO_DESTINATION)
                // The id must differ from NO_DESTINATION, which is returned when the extra is
                // absent, and must exist in the current graph. An unknown id is skipped instead of
                // making navigate throw.
                if (extraDestinationId != NO_DESTINATION && getNavController()
                        .graph.findNode(extraDestinationId) != null
                ) {
                    val navOptions = NavOptionsBuilder()
                    // Popping up to homeFragment without removing it leaves home directly under
                    // the target. For example, a destination X gives the back stack home then X.
                    navOptions.setPopUpTo(R.id.homeFragment, false)
                    getNavController()
                        .navigate(
                            extraDestinationId,
                            null,
                            navOptions.build()
                        )
                    getNavController().finalizeNavigation()
                }
            }
        }
        toolbarManager = MainMenuController(activity)
        val isTV: Boolean = (activity.isTelevision)
        // Televisions get no inset handling at all.
        if (!isTV) {
            // From API 30 the insets are split by side; on older versions the whole root takes
            // every side.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isTablet) {
                    // listOfNotNull drops the optional containers this layout does not include, so
                    // only existing views receive insets. binding.context takes the top inset, and
                    // detailPaneContainer or errorText take the tablet bottom inset.
                    val insets = listOfNotNull(*
                        arrayOf(
                            Pair(
                                binding.context as CoordinatorLayout,
                                WindowInsetSide.TOP_ONLY
                            ),
                            if (binding.detailPaneContainer != null) Pair(
                                binding.detailPaneContainer as FragmentContainerView,
                                WindowInsetSide.TABLET_BOTTOM_ONLY
                            ) else null,
                            if (binding.errorText != null) Pair(
                                binding.errorText as FragmentContainerView,
                                WindowInsetSide.TABLET_BOTTOM_ONLY
                            ) else null
                        )
                    )
                    WindowInsetsHelper.applyInsets(*insets.toTypedArray())
                } else {
                    // On phones, binding.context takes the top inset and binding.presenter the
                    // bottom inset, but only when the layout has it.
                    val insets = listOfNotNull(*
                        arrayOf(
                            Pair(
                                binding.context as CoordinatorLayout,
                                WindowInsetSide.TOP_ONLY
                            ),
                            if (binding.presenter != null) Pair(
                                binding.presenter as FragmentContainerView,
                                WindowInsetSide.BOTTOM_ONLY
                            ) else null
                        )
                    )
                    WindowInsetsHelper.applyInsets(*insets.toTypedArray())
                }
            } else {
                WindowInsetsHelper.applyInsets(
                    Pair(
                        binding.getRoot(),
                        WindowInsetSide.FULL
                    )
                )
            }
        }
        (binding.actionButton as Button).setOnClickListener(ClickHandler(this, 8))
        // Must be set before the bind below, which uses toolbarController.
        toolbarController = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar)
        run {
            val navController = getNavController()
            // Here two-pane also requires the current destination to be blankFragment. In that
            // case the title is the app name rather than the blank destination's label.
            val hasTwoPane =
                ((findViewById<View?>(R.id.nav_host_detail) != null || findViewById<View?>(R.id.pane_detail) != null
                        || findViewById<View?>(R.id.pane_storage) != null)
                        && navController.currentDestination?.id == R.id.blankFragment)
            // Falls back to the app name when the destination or its label is null.
            val rawTitle: CharSequence =
                if (hasTwoPane) getString(R.string.device_care_app_name) else navController.currentDestination?.label
                    ?: getString(R.string.device_care_app_name)
            val navigationMode =
                resolveToolbarMode(navController.currentDestination?.id)
            toolbarState = ToolbarRenderSpec(rawTitle, null, null, navigationMode, null, 0)
            toolbarController.bind(toolbarState!!)
            navController.addOnDestinationChangedListener(DestinationChangeListener(this, 1))
        }
        lifecycleScope.launch(block = DeviceCareSetup(this))
        // Extra back handling is added only on tablets and TVs, and the branch is chosen by the
        // actual UI mode. TV mode registers a KeyBackHandler with stateHolder. Any other mode adds
        // a BackStackListener for the nav controller to the back dispatcher and a second
        // destination listener.
        if (isTablet || isTelevision) {
            val uiModeManager =
                getSystemService(UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                stateHolder.register(
                    KeyBackHandler(this, 0)
                )
            } else {
                val navController = getNavController()
                onBackPressedDispatcher.addCallback(this, BackStackListener(navController, 0))
                navController.addOnDestinationChangedListener(DestinationChangeListener(this, 0))
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // onResume and onPause launch the same ActivityStateSuspendLambda with the app bar,
        // differing only in the last argument: 1 on resume, 0 on pause.
        ActivityResumeHelper.onResumed(this, false)
        val appBar: AppBarLayout = getAppBar(this)
        lifecycleScope.launch(block = ActivityStateSuspendLambda(this, appBar, null, 1))
    }

    override fun onPause() {
        super.onPause()
        val appBar: AppBarLayout = getAppBar(this)
        lifecycleScope.launch(block = ActivityStateSuspendLambda(this, appBar, null, 0))
    }

    /**
     * Makes three independent checks on each call. First, if shouldEnable, the controller is
     * enabled when the service flag is on, and otherwise disabled with a warning. Second, if
     * shouldRefresh, IncognitoService is started in the foreground with the start_service action.
     * Third, in a two-pane layout a fragment lifecycle callback is registered.
     */
    suspend fun applyServiceState() {
        if (this.viewModel.shouldEnable()) {
            if (FeatureFlags.get(DeviceCareFlags.service)) {
                ServiceController.enable(this.activity)
            } else {
                Log.w(
                    "DeviceCareServiceManagement",
                    "enableService: blocked by " + DeviceCareFlags.service.key
                )
                ServiceController.disable(this.activity)
            }
        }
        if (this.viewModel.shouldRefresh()) {
            DirectServiceCommands.startForeground(this.activity, IncognitoService::class.java, "com.torlelio.superapp.action.start_service")
        }
        if (findViewById<View?>(NPFog.d(2092633889)) != null || findViewById<View?>(NPFog.d(2092634040)) != null
            || findViewById<View?>(NPFog.d(2092634041)) != null
        ) {
            // Passing true makes the callback also cover fragments nested in child fragment
            // managers.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                ServiceStateCallback(this, 0), true
            )
        }
    }

    override fun usesFragmentHost(): Boolean {
        return this.hasAppBar
    }

    override fun isLiquidEnabled(): Boolean {
        return this.hasTopInset
    }

    override fun isOrientationLocked(): Boolean {
        return this.hasBottomInset
    }

    override fun isStartTaskEnabled(): Boolean {
        // A package name other than com.torlelio.superapp counts as external.
        return FontCompat.packageNameOf(this) != "com.torlelio.superapp"
    }

    /**
     * On a TV the mode is Default only when the device is not a tablet and the intent has the
     * destination extra; otherwise it is Dark. Elsewhere, any destination other than the start
     * placeholder gives Default; the placeholder is blankFragment on tablets and homeFragment on
     * phones. At the placeholder, or with a null id, the mode is Default only inside the
     * com.torlelio.superapp package. Example: a phone at homeFragment in another package gets
     * Dark.
     */
    fun resolveToolbarMode(destinationId: Int?): ToolbarNavigationMode {
        if (isTelevision) {
            if (!isTablet && intent.hasExtra("devicecare_destination_id")) {
                return DefaultToolbarConfig
            }
            return DarkToolbarConfig
        } else if ((if (isTablet) destinationId != null && destinationId != R.id.blankFragment
            else destinationId != null && destinationId != R.id.homeFragment)
        ) {
            return DefaultToolbarConfig
        } else if (FontCompat.packageNameOf(this) == "com.torlelio.superapp") {
            return DefaultToolbarConfig
        } else {
            return DarkToolbarConfig
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu building and selection go through toolbarManager, created in onCreate. The
        // framework handles an item only when toolbarManager does not consume it.
        return MainMenuController.populateMenu(this.toolbarManager, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (toolbarManager.handleMenuSelection(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the layout is single-pane and the activity was started with a destination extra, it
     * finishes instead of backing into the home entry that the deep link placed underneath.
     * Otherwise navigateUp is tried first, and the base behavior runs only when the nav stack
     * cannot go up.
     */
    override fun onBackNavigation() {
        if (findViewById<View?>(NPFog.d(2092633889)) == null && findViewById<View?>(
                NPFog.d(2092634040)
            ) == null
            && findViewById<View?>(NPFog.d(2092634041)) == null && intent.hasExtra("devicecare_destination_id")
        ) {
            finishAfterTransition()
            return
        } else if (getNavController().navigateUp()) {
            return
        } else {
            super.onBackNavigation()
            return
        }
    }

    /**
     * The branches follow BiometricManager result codes: -2 unsupported, -1 status unknown, 1
     * hardware unavailable, 12 no hardware, 11 none enrolled, 0 success, 15 security update
     * required. Only 0 starts authentication. Codes -2, 1, 12 and 11 show an error and then reveal
     * content via showContent. Codes -1 and 15 only show an error, and any other code does
     * nothing.
     */
    fun handleServiceStatus() {
        // Status codes reported by the authentication availability check
        when (BiometricManager.from(
            this.applicationContext
        ).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            -2 -> {
                StorageUtils.makeSnackbarResource(
                    binding.getRoot(),
                    R.string.prompt_error_unsupported
                ).show()
                this.showContent()
                return
            }

            -1 -> {
                StorageUtils.makeSnackbarResource(
                    binding.getRoot(),
                    R.string.prompt_error_unkown
                ).show()
                return
            }

            1, 12 -> {
                run {
                    StorageUtils.makeSnackbarResource(
                        binding.getRoot(),
                        R.string.prompt_error_nohardware
                    ).show()
                    this.showContent()
                    return
                }
            }

            11 -> {
                StorageUtils.makeSnackbarResource(
                    binding.getRoot(),
                    R.string.prompt_error_unkown
                ).show()
                this.showContent()
                return
            }

            0 -> {
                run {
                    val purpose =
                        getString(NPFog.d(2091190334))
                    // Any result other than CipherSuccess leaves auth null, which later shows an
                    // error and returns without prompting.
                    val cipher =
                        CryptoManager.createCipherResult(purpose)
                    val auth: Cipher?
                    if (cipher is CipherSuccess) {
                        auth = cipher.cipher
                    } else {
                        auth = null
                    }
                    // The prompt gets an ActionDispatcher bound to this activity. This method
                    // returns right after starting authentication and does not wait for its
                    // outcome.
                    val prompt = ThreadChecker.createPrompt(
                        this, ActionDispatcher(
                            this
                        )
                    )
                    val promptInfo = ThreadChecker.createPromptInfo(this)
                    if (auth == null) {
                        StorageUtils.makeSnackbarResource(
                            binding.getRoot(),
                            R.string.prompt_error_unkown
                        ).show()
                        return
                    }
                    // Wrapping the cipher in a CryptoObject binds the authentication to that
                    // cipher.
                    prompt.authenticate(
                        promptInfo,
                        CipherCallback(auth)
                    )
                    return
                }
            }

            15 -> {
                run {
                    StorageUtils.makeSnackbarResource(
                        binding.getRoot(),
                        R.string.prompt_error_securityupdate
                    ).show()
                    return
                }
            }
        }
    }

    /**
     * Resets the view model first, then changes views only while the activity is neither finishing
     * nor destroyed, so a late call leaves a dying window alone. Clearing FLAG_SECURE allows
     * screenshots and recent-apps previews again. binding.layout is hidden, while
     * binding.speechRecognizer, loadStates (when the layout has it) and the app bar are shown.
     */
    fun showContent() {
        val appBar = getAppBar(this)
        this.viewModel.reset()
        if (!isFinishing && !isDestroyed) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            (binding.layout as RelativeLayout).visibility = View.GONE
            (binding.speechRecognizer as LinearLayout).visibility = View.VISIBLE
            val loadStates = binding.loadStates as FrameLayout?
            if (loadStates != null) {
                loadStates.visibility = View.VISIBLE
            }
            appBar.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Default for the destination extra. 0 is never a valid resource id, so it safely means no
         * destination.
         */
        const val NO_DESTINATION = 0
    }
}
