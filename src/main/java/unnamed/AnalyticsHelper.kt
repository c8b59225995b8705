package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Reports screens and steps to Firebase Analytics (the served SDK; without a Firebase project it
 * records nothing).
 */
object AnalyticsHelper {
    @JvmStatic
    fun logScreen(context: Context, screen: AnalyticsScreen) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.name.lowercase(Locale.ROOT))
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.javaClass.simpleName)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    @JvmStatic
    fun logEvent(context: Context, eventName: AnalyticsScreen) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName.name.lowercase(Locale.ROOT), null)
    }
}
