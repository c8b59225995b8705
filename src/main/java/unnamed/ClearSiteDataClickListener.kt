package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment
import kotlinx.coroutines.launch

/**
 * The "clear site data" confirmation's positive button (SwitchCallback kind 16 on the site data
 * screen): clears the site's stored data with the screen's own step (SuspendingTask.kt
 * clearSiteData: delete, message, back), in the screen's lifecycle scope.
 */
class ClearSiteDataClickListener(
    private val fragment: SiteDataDetailFragment,
    private val site: SiteStorageOrigin,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch { fragment.clearSiteData(site) }
    }
}
