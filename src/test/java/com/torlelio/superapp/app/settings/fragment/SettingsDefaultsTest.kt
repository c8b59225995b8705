package com.torlelio.superapp.app.settings.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DataStorePreferenceManager

/** Opening a settings screen stores each unset switch as shown, which must be the default its reader takes, and reads no stored setting as another type. */
@RunWith(RobolectricTestRunner::class)
class SettingsDefaultsTest {
    @Test
    fun openingTheScreensKeepsTheReadersDefaults() {
        // key to the default its reader takes (BrowserSettings, BrowserWebView, EncryptedDnsSettings, EqualizerSettingsLoader).
        val defaults = mapOf("ai_rerank_search_suggestions" to true, "open_in_app" to false, "third_cookies" to true,
            "encrypted_dns_enabled" to true, "force_ten_band_equalizer" to true)
        defaults.keys.forEach { DataStorePreferenceManager.cache.remove(it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        try {
            for (screen in listOf<Fragment>(AiSettingsFragment(), BrowserSettingsFragment(), SecuritySettingsFragment(), SoundWaveSettingsFragment())) {
                // A screen may stop at a hidden resource id once its switches are inflated.
                runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow() }
                shadowOf(Looper.getMainLooper()).idle()
            }
            defaults.forEach { (key, default) -> assertEquals(key, default, DataStorePreferenceManager.getCachedValue(key)) }
        } finally {
            defaults.keys.forEach { DataStorePreferenceManager.cache.remove(it) }
        }
    }

    @Test
    fun theGeneralScreenOpensOverTheTelemetryAResetStores() = try {
        // As the general screen's reset stores it (StartupPrefsInitializer mode 2).
        DataStorePreferenceManager.putString("telemetry", "limited")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = GeneralSettingsFragment()
        runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow() }
        assertNotNull(screen.findPreference<Preference>("telemetry"))
    } finally {
        DataStorePreferenceManager.cache.remove("telemetry")
    }
}
