/*
 * Refreshes the owner's item list: runs a repository sync task on Dispatchers.IO, then appends the
 * repository's loaded items to the existing list and clears every item's selection.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingItemsCollector(private val owner: ItemListViewModel) {

    suspend fun collect() {
        val repository = owner.repository as DefaultItemRepository
        withContext(Dispatchers.IO, ItemRepositorySyncTask(repository, null))
        val items = owner.items
        items.addAll((owner.repository as DefaultItemRepository).loadItems())
        owner.items.forEach { it.setSelected(false) }
    }
}
