package com.torlelio.superapp.features.quicksearch.widget

import android.appwidget.AppWidgetManager
import com.torlelio.superapp.R
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search widget: its AI button opens the quick search in AI mode. */
@RunWith(RobolectricTestRunner::class)
class SearchWidgetProviderTest {
    @Test
    fun aiButtonOpensQuickSearchInAiMode() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(SearchWidgetProvider::class.java, R.layout.widget_launcher_searchbar)
        widgets.getViewFor(id).findViewById<android.view.View>(R.id.ai_mode).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(QuickSearchActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("triggerAiMode", false))
    }
}
