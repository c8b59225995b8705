/*
 * Three suspend entry points that each pass their arguments on to other routines. Loading
 * bookmarks runs a load block against the store's source for the host activity. Expanding items
 * launches one job per requested slot from the loader and returns only after all of them finish.
 * The last method forwards its arguments unchanged.
 */
package unnamed

import android.os.Bundle

import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookmarksLoadCoroutine {
    suspend fun loadBookmarks(activity: BookmarksActivity, bookId: Int, entry: BookmarkEntry, state: BookmarkState): Any? {
        val source = BookmarkStore.sourceFor(activity.hostActivity)
        return runWith(source, BookmarkLoadBlock(bookId, entry, null, state, activity))
    }

    /**
     * The batch size is read once before launching, so every task gets the same count; n of zero
     * launches nothing and the wait returns at once.
     */
    suspend fun expandItems(loader: ads_mobile_sdk.su1, n: Int, list: ItemBatch, sink: ResultSink) {
        val borrowCount = list.items.size
        val tasks = mutableListOf<Job>()

        // One loading task per requested slot, all awaited together.
        repeat(n) {
            val task = loader.t.launch(block = ads_mobile_sdk.ou1(loader, it, borrowCount, list, sink, null))

            tasks.add(task)
        }

        SuspendingTaskUtils.awaitAll(tasks)
    }

    suspend fun saveWallpaper(client: ads_mobile_sdk.zm0, n: Int, bundle: Bundle, string: String) {
        ads_mobile_sdk.um0.a(client.a, n, bundle, string)
    }
}
