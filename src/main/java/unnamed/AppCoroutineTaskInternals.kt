/*
 * AppCoroutineTask's kinds 9 (the browser tab's prompt throttle: PromptThrottle, the tab's `databaseBuilder`, exists
 * nowhere; built only by ActionDispatcher's kind 6, which nothing constructs), 13 and 14 (a search binding's query
 * handler: run a page URL as a query, or the initial query), split out of AppCoroutineTask.kt: kind 13 is built only by SwitchingCallbackKinds.java and kind 14
 * only by ClickActionHandler's kind 2, which nothing constructs; the SearchBinding they read (queryHandler, a
 * ScopeTask) and SearchQueries exist nowhere (the tree's SearchBinding is a view binding). AppCoroutineTask keeps
 * kind 14's constructor (ClickActionHandler names it) and throws for the three kinds.
 * This file is not in compile-list.txt and stays out of the build.
 */
package unnamed
import unnamed.ViewUtils3
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraManager
import android.media.audiofx.Equalizer
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.torlelio.nextui.dialog.BottomSheetDialog
import com.torlelio.nextui.elements.ShapeableImageView
import com.torlelio.superapp.R
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity
import com.torlelio.superapp.features.devicecare.fragment.AppsFragment
import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

abstract class AppCoroutineTaskInternals(private val kind: Byte, private val firstArg: Any?, private val secondArg: Any?) {
    suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            9 -> {
                val throttle = firstArg as PromptThrottle
                val request = secondArg as Request
                // A refused request returns early and leaves lastShownAt untouched, so it does not
                // use up the window.
                if (request.isUsable.invoke() as Boolean) {
                    val now = ((throttle.clock as Function0<*>).invoke() as Number).toLong()
                    // lastShownAt is null until the first prompt, so the first allowed request
                    // always shows. For example, with last at 10000, a now of 11500 gives a gap of
                    // 1500 and is skipped, while a now of 12000 gives 2000 and is shown.
                    val last = throttle.lastShownAt as Long?
                    // shown at most once every 2 seconds
                    if (last == null || now - last >= 2000L) {
                        // The stamp is set before show, so the window starts even if show fails.
                        // messageProvider is invoked only when message is null.
                        throttle.lastShownAt = now
                        throttle.show(
                            request.lastUrl ?: request.currentUrl.invoke() as String,
                            request.recreate,
                            request.load
                        )
                    }
                }
                return Unit
            }
            13 -> {
                val handler = (firstArg as SearchBinding).queryHandler as ScopeTask
                handler.invoke(secondArg as String)
                return Unit
            }
            14 -> {
                val handler = (secondArg as SearchBinding).queryHandler as ScopeTask
                val query = SearchQueries.initialQuery(firstArg as Context)
                handler.invoke(query)
                return Unit
            }
        }
        return Unit
    }
}
