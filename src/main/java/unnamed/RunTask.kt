/*
 * Runs a task as a suspend call by calling its runner's run.
 */
package unnamed

class RunTask(private val task: TaskRunner3.Task){
    suspend operator fun invoke(): Unit {
        val runner = task.runner;
        runner.run()
    }
}
