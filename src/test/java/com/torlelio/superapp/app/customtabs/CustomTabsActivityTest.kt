package com.torlelio.superapp.app.customtabs

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * A VIEW intent from another app opens the custom tab only for an http(s) page: another scheme, or a web3 link (also
 * as `website_url`) while the Web3 gate is off, closes the screen before its layout. An http page gets its layout.
 */
@RunWith(RobolectricTestRunner::class)
class CustomTabsActivityTest {
    private fun open(intent: Intent) = Robolectric.buildActivity(CustomTabsActivity::class.java,
        intent.setClassName("com.torlelio.superapp", CustomTabsActivity::class.java.name))

    private fun view(url: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    @Test
    fun onlyHttpPagesOpenInTheCustomTab() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply {
            packageName = "com.google.android.webview"
            versionName = "130.0.6723.58"
        })
        shadowOf(Looper.getMainLooper()).idle() // the start's WebView load, which waits for the main thread's idle
        listOf(view("ftp://127.0.0.1/file.txt"), open(Intent().putExtra("website_url", "web3://example.eth/"))).forEach {
            val tab = it.create().get()
            assertTrue(tab.isFinishing)
            assertNull(tab.binding)
            assertNull(shadowOf(tab).nextStartedActivity)
        }
        val page = view("http://127.0.0.1:9/page")
        runCatching { page.create() } // past its layout, the screen stops at the hidden id of its web view
        assertNotNull(page.get().binding)
    }
}
