package unnamed

/*
 * Stand-ins for a library's coordinator factory that R8 merged into
 * ProcessorHolder.createCoordinator: the factory's injected scope, key, store, dispatcher and
 * settings, and the coordinator it builds. Nothing in the app calls createCoordinator.
 */

class VideoCoordinatesMapping

class CoordinatorScope

class CoordinatorKey(@JvmField val id: String)

class CoordinatorStore

class CoordinatorDispatcher

/** The settings the factory reads: an entry per key id. */
class CoordinatorSettings(@JvmField val provider: Provider) {
    class Provider(private val entries: Map<String, Any?>) {
        fun lookup(id: String): Any? = entries[id]
    }
}

object SettingEntry {
    /** An entry counts as active when it is the value true. */
    @JvmStatic
    fun isActive(entry: Any?): Boolean = entry == true
}

class Coordinator(
    @JvmField val mapping: VideoCoordinatesMapping,
    @JvmField val scope: CoordinatorScope,
    @JvmField val first: Map<*, *>,
    @JvmField val second: Map<*, *>,
    @JvmField val store: CoordinatorStore,
    @JvmField val dispatcher: CoordinatorDispatcher,
    @JvmField val active: Boolean,
)
