package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity

// Suspend blocks for DownloadsActivity (formerly the kinds of one coroutine class): kind 0 collects
// the downloads state, kind 1 runs that collection while the activity is started.

/**
 * With no download manager, nothing is collected. Collecting the state never ends normally; each
 * emission replaces the activity's items and refreshes the list (DispatchingCollector kind 7).
 */
suspend fun DownloadsActivity.collectDownloads() {
    val viewModel = downloadManager ?: return
    viewModel.downloadsStateHolder.collect(DispatchingCollector(target = this, kind = 7.toByte()))
}

/** Restarts the collection each time the activity is started and stops it when it stops. */
suspend fun DownloadsActivity.collectDownloadsWhileStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { collectDownloads() }
}
