package com.torlelio.superapp.features

import android.app.UiModeManager
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import com.torlelio.superapp.R
import com.torlelio.superapp.app.base.BaseNavigationActivity
import com.torlelio.superapp.features.gallery.GalleryActivity
import com.torlelio.superapp.features.gallery.fragment.GalleryHomeFragment
import com.torlelio.superapp.features.videoplayer.VideoPlayerActivity
import com.torlelio.superapp.features.videoplayer.fragment.VideoPlayerHomeFragment
import com.torlelio.superapp.features.wallet.WalletActivity
import com.torlelio.superapp.features.wallet.fragment.WalletHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WindowInsetsHelper

/** The gallery, video player and wallet shells: each hosts its own graph, then stops at its hidden title id. */
@RunWith(RobolectricTestRunner::class)
class MediaShellsTest {
    private val shells = listOf(
        Triple(GalleryActivity::class.java, R.id.gallery_nav_graph, GalleryHomeFragment::class.java),
        Triple(VideoPlayerActivity::class.java, R.id.video_player_nav_graph, VideoPlayerHomeFragment::class.java),
        Triple(WalletActivity::class.java, R.id.wallet_nav_graph, WalletHomeFragment::class.java),
    )

    /** Creates [screen] as the system would; its title is a resource id NPFog hides, so onCreate stops there. */
    private fun create(screen: Class<out BaseNavigationActivity>): BaseNavigationActivity {
        val controller = Robolectric.buildActivity(screen)
        assertThrows(Resources.NotFoundException::class.java) { controller.create() }
        return controller.get()
    }

    private fun coordinatorOf(activity: BaseNavigationActivity): View =
        activity.findViewById<View>(R.id.nav_host_main).parent as View

    @Test
    fun eachShellHostsItsGraphAndPadsItsCoordinatorBeforeTheHiddenTitle() {
        shells.forEach { (screen, graph, home) ->
            val activity = create(screen)
            val controller = activity.mainNavController
            assertEquals(screen.name, graph, controller.graph.id)
            assertEquals(screen.name, home.name, (controller.graph.findNode(controller.graph.startDestinationId) as FragmentNavigator.Destination).className)
            assertNotNull(screen.name, WindowInsetsHelper.viewCache[coordinatorOf(activity)])
        }
    }

    @Test
    fun onATvNoShellTakesInsets() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java))
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        shells.forEach { (screen, _, _) ->
            assertNull(screen.name, WindowInsetsHelper.viewCache[coordinatorOf(create(screen))])
        }
    }
}
