/*
 * Contains two collector helpers. One builds a SettingsSnapshot from at least twelve flags,
 * combining most of them in pairs with AND and reusing index 9 twice. The other emits the first
 * non-default ValueState, or the default if there is none.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SettingsSnapshot>.emitSettingsSnapshot(bools: Array<Boolean>) {
    emit(
        SettingsSnapshot(
            bools[0] && bools[1],
            bools[2],
            bools[3] && bools[4],
            bools[5] && bools[6],
            bools[7] && bools[8],
            bools[9] && bools[10],
            bools[9] && bools[11]
        )
    )
}

suspend fun FlowCollector<ValueState>.emitFirstNotDefault(values: Array<ValueState>) {
    val first = values.firstOrNull { it != DefaultValueState }
    emit(first ?: DefaultValueState)
}
