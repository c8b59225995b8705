package com.torlelio.superapp.app.settings.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.ListPreference
import androidx.preference.Preference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quick search settings screen: its rows react to the user's picks. */
@RunWith(RobolectricTestRunner::class)
class QuickSearchSettingsTest {
    @Test
    fun theCustomUserAgentFieldShowsOnlyForTheCustomChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = QuickSearchSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val userAgent = fragment.findPreference<ListPreference>("webview_user_agent")!!
        val customUserAgent = fragment.findPreference<Preference>("webview_custom_user_agent")!!
        userAgent.callChangeListener("android_chrome")
        assertFalse(customUserAgent.isVisible)
        userAgent.callChangeListener("custom")
        assertTrue(customUserAgent.isVisible)
    }
}
