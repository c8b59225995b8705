package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The hub's state: the app's incognito mode and its docked search. */
class MainHubViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val incognito = Incognito(viewModelScope)

    @JvmField
    val search = Search(application)

    /** The app-wide incognito mode (the browser's "INCOGNITO_MODE" setting, while its flag is on). */
    class Incognito(scope: CoroutineScope) {
        private val settings = ServiceLocator.getBrowserSettings()

        val enabled: StateFlow<Boolean> =
            settings.incognitoModeFlow().stateIn(scope, SharingStarted.Eagerly, settings.isIncognitoMode())

        fun setEnabled(enabled: Boolean) {
            DataStoreManager.initSaveBoolean("INCOGNITO_MODE", enabled)
        }
    }

    /** The docked search: the text typed so far; a committed query or a voice search opens the browser. */
    class Search(private val application: Application) {
        val query = MutableStateFlow("")

        fun onQueryChanged(text: String) {
            query.value = text
        }

        fun onClearPressed() {
            query.value = ""
        }

        /** Opens the browser on [text] (a search or an address). Blank text opens nothing. */
        fun onQueryCommitted(text: String) {
            if (text.isBlank()) return
            query.value = text
            open(Intent(application, QuickSearchActivity::class.java).putExtra("url", text.trim()))
        }

        /** Opens the browser with its microphone search. */
        fun onVoiceQueryRequested() {
            open(Intent(application, QuickSearchActivity::class.java).putExtra("triggerMicrophone", true))
        }

        private fun open(intent: Intent) {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
