/*
 * Starts the owner's tasks when invoked, and a null owner throws at the !! call.
 */
package unnamed

class NxTaskRunner(private val startable: TaskOwner?) {
    suspend operator fun invoke() {
        startable!!.tasks.start()
    }
}
