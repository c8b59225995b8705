package unnamed
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineLauncher

// Cancels and awaits the previously launched job before launching a new one for each emitted value.
class CollectingEmitter<in T>(
    val jobHolder: ArrayRef,
    val scope: CoroutineScope,
    val transform: CoroutineStage,
    val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val prevJob = jobHolder.value as ActiveJob?
        if (prevJob != null) {
            prevJob.cancel(ChildCancellation())
            // Joins after cancelling so the previous job has fully stopped before the next one
            // starts, so at most one job runs at a time.
            prevJob.join()
        }
        // The new job starts undispatched, running in the caller until its first suspension.
        jobHolder.value = CoroutineLauncher.launch(
            scope,
            null,
            CoroutineStart.UNDISPATCHED,
            FlowSubscriber(transform, collector, value, null),
            1
        )
    }
}
