package com.torlelio.superapp.app.settings.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DataStorePreferenceManager

/** Opening a settings screen stores each unset switch as shown, which must be the default its reader takes. */
@RunWith(RobolectricTestRunner::class)
class SettingsDefaultsTest {
    @Test
    fun openingTheScreensKeepsTheReadersDefaults() {
        // key to the default its reader takes (BrowserSettings, BrowserWebView, EncryptedDnsSettings, EqualizerSettingsLoader).
        val defaults = mapOf("ai_rerank_search_suggestions" to true, "open_in_app" to false, "third_cookies" to true,
            "encrypted_dns_enabled" to true, "force_ten_band_equalizer" to true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        try {
            for (screen in listOf<Fragment>(AiSettingsFragment(), BrowserSettingsFragment(), SecuritySettingsFragment(), SoundWaveSettingsFragment())) {
                // A screen may stop at a hidden resource id once its switches are inflated.
                runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow() }
                shadowOf(Looper.getMainLooper()).idle()
            }
            defaults.forEach { (key, default) -> assertEquals(key, default, DataStorePreferenceManager.getCachedValue(key)) }
        } finally {
            defaults.forEach { (key, default) -> DataStorePreferenceManager.putBoolean(key, default) }
        }
    }
}
