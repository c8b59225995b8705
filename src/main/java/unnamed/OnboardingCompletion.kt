package unnamed

import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.setup.OnboardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The onboarding's last step (DialogClickListener3, the agreement's positive button): the body R8
 * merged into SetupSuspendLambda as its kind 7, split out (same body) so onboarding does not reach
 * the ads and runtime bodies merged beside it. The agreement is stored, the session updated and
 * the setup state reloaded on the main thread.
 */
class OnboardingCompletion(private val activity: OnboardActivity) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        ServiceLocator.getAppSettings()

        // The EULA flag is stored before the session update and the UI reload, so loadSetupState
        // already sees it.
        DataStoreManager.initSaveBoolean("isEulaAgree", true)

        BaseApplication.instance.let {
            AppComponents.session().update(null)
        }

        // loadSetupState touches views, so it is switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            activity.loadSetupState()
        }
    }
}
