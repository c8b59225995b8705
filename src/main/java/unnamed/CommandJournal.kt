package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The last command decided for each boot-time service (e.g. "devicecare.reminder.command"), for the runtime status. */
object CommandJournal {
    @JvmField
    val commands = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun record(name: String, command: String) {
        commands[name] = command
    }
}
