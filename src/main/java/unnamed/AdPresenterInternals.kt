package unnamed

import java.util.concurrent.ConcurrentHashMap

/*
 * Members of AdPresenter that nothing in the tree calls, moved here with their lines: a request/response/cache/report
 * constructor (RequestFactory, ResponseParser, ResultCache, EventReporter: a library client's collaborators, written
 * nowhere) and a typed entry cache (getOrPut with TypeDescriptor/EntryFactory, written nowhere).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
abstract class AdPresenterInternals {
    var chipGroup: Any? = null
    var task: Any? = null
    var function: Any? = null
    var chip: Any? = null


    constructor(requestFactory: RequestFactory, responseParser: ResponseParser, resultCache: ResultCache, eventReporter: EventReporter) {
        this.chipGroup = requestFactory
        this.function = responseParser
        this.task = resultCache
        this.chip = eventReporter
    }

    fun getOrPut(descriptor: TypeDescriptor, key: String): Any? {
        // computeIfAbsent on a ConcurrentHashMap creates at most one value per key. A null result
        // from the factory stores nothing.
        return (chipGroup as ConcurrentHashMap<String, Any>).computeIfAbsent(key, EntryFactory(this, descriptor, 0.toByte()))
    }
}
