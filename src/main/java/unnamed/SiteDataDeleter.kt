/*
 * Runs one site-data job for host: mode 0 deletes the data, then shows a message and refreshes the
 * fragment; any other mode loads the data and fills the screen.
 */
package unnamed

import com.torlelio.superapp.R
import com.torlelio.superapp.app.settings.fragment.SiteDataDetailFragment

class SiteDataDeleter(
    private val host: String,
    private val fragment: SiteDataDetailFragment,
    private val mode: Byte,
) {

    suspend operator fun invoke() = when (mode.toInt()) {
        0 -> deleteSiteData()
        else -> loadSiteData()
    }

    private suspend fun deleteSiteData() {
        SitePermissionRepository.shared.deleteSiteData(host)
        fragment.showMessage(R.string.site_settings_site_data_deleted)
        fragment.refreshData()
    }

    private suspend fun loadSiteData() {
        val siteData = SitePermissionRepository.shared.getSiteData(host)
        // Skipped if the fragment was detached while the suspending load ran.
        if (fragment.isAdded) fragment.populateScreen(siteData, false)
    }
}
