/*
 * Implements DataSourceApi around a counter and a lock. The counter's value is held as an
 * AtomicInteger inside counter; getCount reads it and incrementCount adds one to it. runLocked and
 * tryRunLocked call a suspend block while mutex is held, and release the lock in finally so it
 * does not stay held if the block throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

class GuardedCounter(s:String): DataSourceApi {
     val mutex = MessageQueue();
     val counter = MultiTypeHolder<Any?>(2)
     override val context:Flow<*> = BufferedFlow<Any?>(FlowBufferConfig<Any?>(2, null, 3),1);

    override suspend fun getCount(): Any {
        return (counter.value as AtomicInteger).get()
    }
    override suspend fun runLocked(block: suspend () -> Any?): Any?{
        mutex.lock();
        try {
            return block();
        }
        finally {
            mutex.unlock(null);
        }
    }
    override suspend fun incrementCount(step: Step): Int {
        // incrementAndGet returns the value after the increment: a counter at 4 becomes 5 and 5 is
        // returned.
        return (counter.value as AtomicInteger).incrementAndGet()
    }
    // Runs the block with whether the lock was taken; unlocks only if it was.
    override suspend fun tryRunLocked(block: suspend (Boolean) -> Any?): Any? {
        val locked = mutex.tryLock()
        try{
            return block(locked)
        }  finally {
            if(locked){
                mutex.unlock(null);
            }
        }
    }
}
