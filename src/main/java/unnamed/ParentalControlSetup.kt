package unnamed

import android.app.UiModeManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.coroutineScope
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.superapp.R
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The parental control screen's start (ParentalControlActivity.onCreate): the body R8 merged into
 * SetupSuspendLambda as its kind 8, split out (same body) so the screen does not reach the ads
 * and runtime bodies merged beside it. A TV without a stored PIN skips the prompt (the PIN is
 * cleared and disabled, the screen closes); otherwise the PIN layout is shown, the restriction
 * state is followed, the keyboard is opened and the OK button checks the PIN (ClickHandler3 16).
 */
class ParentalControlSetup(private val activity: ParentalControlActivity) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        val isTv = (activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION

        // A TV without a stored PIN skips the PIN prompt
        if (isTv && !DataStorePreferenceManager.containsKey(ParentalPinCheck.PIN_KEY)) {
            // The PIN is cleared and then disabled, and the activity closes without inflating its
            // layout.
            ServiceLocator.getAppSettings()
            DataStorePreferenceManager.enqueueWrite("clearPin") { remove(stringPreferencesKey(ParentalPinCheck.PIN_KEY)) }
            ServiceLocator.getAppSettings()
            AppSettings.disableParentalControl()
            activity.finish()
            return
        }

        activity.syncRequested = true
        val rootView = activity.layoutInflater.inflate(
            R.layout.activity_quicksearch_pincode, null, false
        )
        // Each required view throws NullPointerException naming the missing resource, rather than
        // failing later on first use.
        val familyPin = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, R.id.family_pin) as TextInputEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.family_pin)}"
            )
        val okButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, R.id.okay_btn) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.okay_btn)}"
            )
        val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(rootView, R.id.widget_toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.widget_toolbar)}"
            )
        MultiAdapter.bind(toolbar)

        val parentLayout = rootView as CoordinatorLayout
        activity.pinStore = PinCodeBinding(
            parentLayout,
            familyPin,
            okButton
        )
        // The content view is set before attach, which looks up R.id.appbar and R.id.toolbar
        // within the activity.
        activity.setContentView(parentLayout)

        activity.lockController = ToolbarHelper.setup(
            activity,
            R.id.appbar,
            R.id.toolbar,
            null
        )
        activity.restrictionState = ToolbarRenderSpec(null, null, null, DarkToolbarConfig, null, 118)
        activity.lockController.bind(activity.restrictionState)

        // Observation is tied to the activity lifecycle and stops when that lifecycle is
        // destroyed.
        @Suppress("UNCHECKED_CAST")
        activity.lifecycle.coroutineScope.launch(
            block = ParentalControlContinuation(activity, null, 1) as suspend CoroutineScope.() -> Unit
        )

        val imm = activity.getSystemService(InputMethodManager::class.java)
        activity.pinStore.pinInput.requestFocus()
        activity.pinStore.pinInput.post { imm.showSoftInput(activity.pinStore.pinInput, 0) }

        activity.pinStore.pinInput.addTextChangedListener(TextInputWatcher(activity, 8))

        activity.pinStore.submitButton.setOnClickListener(
            ClickHandler3(activity, imm, 16)
        )
    }
}
