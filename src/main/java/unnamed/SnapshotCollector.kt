package unnamed

// Copies the items under the source's lock, then calls the block outside of it
suspend fun SnapshotCollector(collection: SnapshotSource, block: suspend (Any?) -> Unit) {
    val snapshot = synchronized(collection.items) {
        collection.items.toList()
    }
    // Items added or removed after the copy are not seen by block.
    snapshot.forEach { block(it) }
}
