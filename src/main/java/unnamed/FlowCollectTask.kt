/*
 * Suspends collecting one of a wrapper's flows chosen by kind: store state for 0, store events for
 * 1, otherwise producer updates, each fed to a collector bound to the wrapper.
 */
package unnamed

internal suspend fun flowCollectTask(kind: Byte, wrapper: ClosableWrapper) {
    when (kind.toInt()) {
        0 -> {
            val state = wrapper.store.state
            state.collect(WrapperCollector(wrapper, 0))
        }
        1 -> {
            val events = wrapper.store.events
            events.collect(WrapperCollector(wrapper, 1))
        }
        else -> {
            val holder = ValueHolder4()
            val producer: ProducerHolder?
            val worker: RefreshWorker?
            synchronized(wrapper.lock) {
                producer = wrapper.producer
                worker = wrapper.worker
                holder.value = worker
            }
            if (producer != null && worker != null) {
                producer.updates.collect(SwitchingFlowCollector(holder, wrapper, 4))
            }
        }
    }
}
