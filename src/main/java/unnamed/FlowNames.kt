package unnamed

// kotlinx flows under the names the decompiled code uses (GameModeService.collectMetric's setting flow,
// MultiTypeHolder's collect).
typealias EventFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias EventCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
