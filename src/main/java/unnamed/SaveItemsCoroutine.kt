/*
 * Suspending wrapper that passes the source element and items on to the repository's saveItems.
 */
package unnamed

class SaveItemsCoroutine(
    private val repository: ItemRepository,
    private val source: Element,
    private val items: List<ItemEntry>
) {
    suspend operator fun invoke() {
        return repository.saveItems(source, items)
    }
}
