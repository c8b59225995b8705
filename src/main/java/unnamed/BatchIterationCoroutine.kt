/*
 * Walks a list of Backend items as a suspending loop. For each item it checks the coroutine
 * context and the session's isActive, then asks the scheduler held in pair.first to schedule the
 * item with mode 3 and then with mode 9, using the float parameters in pair.second. The mode-9
 * result is stored in the preference store under name and the item, while the mode-3 result is
 * only checked for suspension. The loop yields after each item, returns false as soon as the
 * session is inactive, and returns true when the list is exhausted. Locals are saved to fields
 * before each suspension point so invokeSuspend can restore them in state 1, 2 or 3.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils
import kotlin.coroutines.Continuation

/**
 * Schedules every item twice (with modes 3 and 9) and stores the resulting time, yielding between items.
 */
class BatchIterationCoroutine(
    @JvmField val items: List<*>,
    @JvmField val initialEnv: ProcessorHolder,
    @JvmField val initialPair: AppUtils,
    @JvmField val initialName: String,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), Lambda1 {

    /**
     * Resume point: 0 is the start, 1 follows the mode-3 call, 2 follows the mode-9 call and 3
     * follows the yield.
     */
    @JvmField
    var state: Byte = 0

    @JvmField
    var env: ProcessorHolder? = null

    @JvmField
    var pair: AppUtils? = null

    @JvmField
    var name: String? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var item: Backend? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var offset: Int = 0

    /**
     * Builds a fresh coroutine with the same constructor arguments; the saved fields are not
     * copied, so it begins in state 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return BatchIterationCoroutine(
            items,
            initialEnv,
            initialPair,
            initialName,
            @Suppress("UNCHECKED_CAST")
            (completion as Continuation<Any?>)
        )
    }

    override fun invoke(p1: Any?): Any? {
        // p1 is the completion; the new instance runs from its first state.
        return (create(p1 as Continuation<*>) as BatchIterationCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val ag = COROUTINE_SUSPENDED
        val label = state
        var pairLocal: AppUtils?
        var scheduled: Any? = null
        var offsetLocal = 0
        var countLocal: Int
        var iteratorLocal: Iterator<*>?
        var itemLocal: Backend? = null
        var nameLocal: String?
        var envLocal: ProcessorHolder?
        var step: Int

        // Each resume state reloads the saved locals, rethrows a failed result and picks the step
        // of the loop at which to continue.
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)

                iteratorLocal = items.iterator()
                envLocal = initialEnv
                pairLocal = initialPair
                nameLocal = initialName
                countLocal = 0
                step = 0
            }

            1 -> {
                offsetLocal = offset
                countLocal = index
                itemLocal = item
                iteratorLocal = iterator
                nameLocal = name
                pairLocal = pair
                envLocal = env
                ResultUtils.throwOnFailure(result)
                step = 1
            }

            2 -> {
                offsetLocal = offset
                countLocal = index
                itemLocal = item
                iteratorLocal = iterator
                nameLocal = name
                pairLocal = pair
                envLocal = env
                ResultUtils.throwOnFailure(result)
                // A resumed mode-9 call delivers its scheduled time as result.
                scheduled = result
                step = 2
            }

            // After the yield the loop goes on with the next item.
            3 -> {
                countLocal = index
                iteratorLocal = iterator
                nameLocal = name
                pairLocal = pair
                envLocal = env
                ResultUtils.throwOnFailure(result)
                step = 0
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Step 0 takes the next item and schedules mode 3, step 1 schedules mode 9, and step 2
        // stores the time and yields.
        while (true) {
            when (step) {
                0 -> {
                    if (iteratorLocal!!.hasNext()) {
                        itemLocal = iteratorLocal.next() as Backend
                        ContextChecks.ensureActive(context)
                        // An inactive session ends the walk with false, and the current item's
                        // time is not stored.
                        if (!(envLocal!!.session as SessionState).isActive()) {
                            return false
                        }

                        // Saved before the call so a suspension can resume in state 1 with the
                        // same item.
                        env = envLocal
                        pair = pairLocal
                        name = nameLocal
                        iterator = iteratorLocal
                        item = itemLocal
                        index = countLocal
                        offset = 0
                        state = 1

                        val schedulerHost = pairLocal!!.first as SchedulerHost
                        val params = pairLocal.second as FloatArray
                        // The scheduler is read and called while holding the host's lock; a
                        // missing scheduler yields null, which counts as completed rather than
                        // suspended.
                        val firstTime: Any? = synchronized(schedulerHost) {
                            val scheduler = schedulerHost.scheduler
                            if (scheduler != null) scheduler.schedule(itemLocal, 3, params) else null
                        }

                        if (firstTime === ag) {
                            return ag
                        }

                        offsetLocal = 0
                        step = 1
                        continue
                    }

                    return true
                }

                1 -> {
                    ContextChecks.ensureActive(context)
                    if (!(envLocal!!.session as SessionState).isActive()) {
                        return false
                    }

                    env = envLocal
                    pair = pairLocal
                    name = nameLocal
                    iterator = iteratorLocal
                    item = itemLocal
                    index = countLocal
                    offset = offsetLocal
                    state = 2

                    val schedulerHost = pairLocal!!.first as SchedulerHost
                    val params = pairLocal.second as FloatArray
                    scheduled = synchronized(schedulerHost) {
                        val scheduler = schedulerHost.scheduler
                        if (scheduler != null) scheduler.schedule(itemLocal, 9, params) else null
                    }

                    if (scheduled === ag) {
                        return ag
                    }

                    step = 2
                    continue
                }

                else -> {
                    // A null result, including one from a missing scheduler, stores the fixed
                    // fallback value instead of a time.
                    val scheduleTime = scheduled as Long?

                    if (scheduleTime != null) {
                        (envLocal!!.store as PreferenceSource).put(nameLocal, itemLocal, scheduleTime)
                    } else {
                        (envLocal!!.store as PreferenceSource).put(
                            nameLocal,
                            itemLocal,
                            2305843009213693951L
                        )
                    }

                    env = envLocal
                    pair = pairLocal
                    name = nameLocal
                    iterator = iteratorLocal
                    // The finished item is dropped before yielding so the suspended coroutine does
                    // not keep a reference to it.
                    item = null
                    index = countLocal
                    offset = offsetLocal
                    state = 3

                    // Yielding between items lets other coroutines run; the resume lands in state
                    // 3.
                    if (CoroutineResults.yieldNow(this) === ag) {
                        return ag
                    }

                    step = 0
                    continue
                }
            }
        }
    }
}
