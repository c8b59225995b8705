package unnamed

/**
 * Stand-in for an object that a library builds through its Dagger factory (R8 merged the factory
 * into ProcessorHolder.getValue2): it keeps the context and the four provided values it is built
 * from. Nothing in the app builds one.
 */
class SessionFactory(
    val context: Any?,
    val store: Any?,
    val assets: Any?,
    val keyValues: Any?,
    val state: Any?,
)
