package unnamed

import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import unnamed.CustomTabsServiceInterface as TabsService

/*
 * Members of AdPresenter that nothing in the tree calls, moved here with their lines: a request/response/cache/report
 * constructor (RequestFactory, ResponseParser, ResultCache, EventReporter: a library client's collaborators, written
 * nowhere), a typed entry cache (getOrPut with TypeDescriptor/EntryFactory, written nowhere) and the Custom Tabs
 * session constructor (service, TabsCallback, component): CustomTabsLauncher gets its session from
 * TabsClient.newSession, written nowhere, and TabsCallback is written nowhere either (androidx.browser is not served);
 * loadHistory went back to AdPresenter: first-commit SuspendContinuation5 calls it.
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

    constructor(service: TabsService, callback: TabsCallback, componentName: ComponentName) {
        chipGroup = Any()
        function = service
        task = callback
        chip = componentName
    }

    fun getOrPut(descriptor: TypeDescriptor, key: String): Any? {
        // computeIfAbsent on a ConcurrentHashMap creates at most one value per key. A null result
        // from the factory stores nothing.
        return (chipGroup as ConcurrentHashMap<String, Any>).computeIfAbsent(key, EntryFactory(this, descriptor, 0.toByte()))
    }
}
