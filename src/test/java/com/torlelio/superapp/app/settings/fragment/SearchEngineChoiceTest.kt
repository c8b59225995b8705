package com.torlelio.superapp.app.settings.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InputResolver
import unnamed.QueryTarget
import unnamed.ServiceLocator

/** The engine picked in the search settings is the one a typed query searches on (DuckDuckGo in incognito). */
@RunWith(RobolectricTestRunner::class)
class SearchEngineChoiceTest {
    @Test
    fun theChosenEngineMakesTheSearchUrl() = try {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SearchSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // As the engine list reports the user's pick.
        fragment.listPreference!!.callChangeListener("bing")
        fun search(incognito: Boolean) = (InputResolver.resolve("red cats", incognito) as QueryTarget).searchUrl
        val end = System.currentTimeMillis() + 10_000
        while (search(false) != "https://www.bing.com/search?q=red%20cats" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("https://www.bing.com/search?q=red%20cats", search(false))
        assertEquals("https://duckduckgo.com/?q=red%20cats", search(true))
    } finally {
        ServiceLocator.getBrowserSettings().setWebSearchEngine("https://www.google.com/search?q=")
    }
}
