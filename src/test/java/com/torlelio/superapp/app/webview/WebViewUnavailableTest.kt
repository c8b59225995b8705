package com.torlelio.superapp.app.webview

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.torlelio.superapp.R
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * A browser screen on a too old WebView hands over to WebViewUnavailableActivity with the provider's extras: the
 * screen names the installed version, its store button opens the provider's store page and its close button leaves.
 * (With no provider at all, the screen stops at its hidden texts.)
 */
@RunWith(RobolectricTestRunner::class)
class WebViewUnavailableTest {
    @Test
    fun anOutdatedWebViewIsNamedAndOfferedInTheStore() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply {
            packageName = "com.google.android.webview"
            versionName = "90.0.4430.91"
        })
        val search = Robolectric.buildActivity(QuickSearchActivity::class.java).create().get()
        val handover = shadowOf(search).nextStartedActivity
        assertEquals(WebViewUnavailableActivity::class.java.name, handover.component?.className)

        val screen = Robolectric.buildActivity(WebViewUnavailableActivity::class.java, handover).setup().get()
        assertEquals(screen.getString(R.string.webview_old_version_title), screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(screen.getString(R.string.webview_old_version_message, "90.0.4430.91"),
            screen.findViewById<TextView>(R.id.message).text.toString())
        screen.findViewById<View>(R.id.open_store_btn).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.webview",
            shadowOf(screen).nextStartedActivity.dataString)
        screen.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(screen.isFinishing)
    }
}
