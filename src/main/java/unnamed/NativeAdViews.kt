package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

/** Filling a native ad's asset views: an asset the ad lacks hides its view, and empty sections hide. */
object NativeAdViews {
    @JvmStatic
    fun setTextOrHide(view: View?, text: CharSequence?) {
        if (view !is TextView) return
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    /** Hides container when none of views is shown (missing or already hidden), else shows it. */
    @JvmStatic
    fun hideIfAllNull(container: View?, vararg views: View?) {
        if (container == null) return
        val anyShown = views.any { it != null && it.visibility == View.VISIBLE }
        container.visibility = if (anyShown) View.VISIBLE else View.GONE
    }
}

/** Runs ad callbacks on the main thread, after the current work (always posted). */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }
}

/** Delivers a result callback on the main thread: at once when already there, else posted. */
object Callbacks {
    @JvmStatic
    fun dispatch(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else MainThread.post(block)
    }
}

/** Clears a screen's ad slot of its banner ad views (every child that is not a native ad view). */
object BannerAdCleaner {
    @JvmStatic
    fun clear(container: android.view.ViewGroup) {
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) !is com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView) {
                container.removeViewAt(i)
            }
        }
    }
}

/** Clears a screen's ad slot of its native ad views. */
object NativeAdCleaner {
    @JvmStatic
    fun clear(container: android.view.ViewGroup) {
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) is com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView) {
                container.removeViewAt(i)
            }
        }
    }
}
