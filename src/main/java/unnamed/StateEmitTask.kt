/*
 * Emits Unit into the refresh or progress flow of the holder's source, which must be a
 * ModuleFlows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitRefresh(owner: StateHolder) {
    (owner.source as ModuleFlows).refreshFlow.emit(Unit)
}

suspend fun CoroutineScope.emitProgress(owner: StateHolder) {
    (owner.source as ModuleFlows).progressFlow.emit(Unit)
}
