/*
 * Runs one of two suspend jobs chosen by constructor: opening a camera by racing concurrent tasks,
 * or forwarding a proxied HTTP request to an upstream socket. The camera path starts two async
 * tasks and two launched jobs in the caller's scope. It then selects over them until a clause
 * yields a non-null result, cancels all four and returns that result. The forward path rebuilds
 * the request line with an origin-form path, copies the headers, forces Connection: close and
 * relays bytes on the owner's dispatcher. Only the chosen constructor's fields are set, and the
 * other lateinit fields stay uninitialized.
 */
package unnamed

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.net.Socket
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

class ProxyTunnelSession {
    private val mode: Byte
    private lateinit var requestLine: List<*>
    private lateinit var headers: List<String>
    private lateinit var owner: WebViewProxyServer
    private lateinit var socket: Socket
    private lateinit var input: BufferedInputStream
    private lateinit var output: BufferedOutputStream
    private lateinit var uri: URI
    private lateinit var opener: CameraOpener
    private lateinit var cameraId: String
    private lateinit var request: CameraOpenRequest

    constructor(
        requestLine: List<*>, headers: List<String>, owner: WebViewProxyServer, socket: Socket,
        input: BufferedInputStream, output: BufferedOutputStream, uri: URI
    ) {
        mode = 1
        this.requestLine = requestLine
        this.headers = headers
        this.owner = owner
        this.socket = socket
        this.input = input
        this.output = output
        this.uri = uri
    }

    constructor(opener: CameraOpener, cameraId: String, request: CameraOpenRequest) {
        mode = 0
        this.opener = opener
        this.cameraId = cameraId
        this.request = request
    }

    /**
     * The argument is cast according to mode. A camera session must therefore be invoked with a
     * CoroutineScope and a proxy session with the upstream Socket, or a ClassCastException is
     * thrown.
     */
    suspend operator fun invoke(arg: Any?): Any? =
        if (mode.toInt() == 0) openCamera(arg as CoroutineScope) else forward(arg as Socket)

    private suspend fun openCamera(scope: CoroutineScope): CameraOpenResult {
        // Each task sits in a Ref that is also handed to its clause handler, and the loop below
        // skips any clause whose element is null, so a null element drops that task from later
        // rounds.
        val openTask = Ref.ObjectRef<Deferred<Any?>?>()
        openTask.element = scope.async(block = OpenCameraTask(opener, cameraId, request, null, 7))
        val requestTask = Ref.ObjectRef<Deferred<Any?>?>()
        requestTask.element = scope.async(block = RequestTask(request, null, 11))
        val backgroundJob = Ref.ObjectRef<Job?>()
        backgroundJob.element = scope.launch(block = BackgroundJob(2, null, 6))
        val watchJob = Ref.ObjectRef<Job?>()
        watchJob.element = scope.launch(block = CameraWatchJob(opener, null, 3))
        // Selects over the pending tasks until one of them yields a result.
        while (true) {
            // This check runs before every round, so a cancelled scope returns an error result
            // instead of selecting again.
            if (!scope.isActive) {
                return CameraOpenResult(null, CameraError(12), 1)
            }
            try {
                // The select resumes on whichever registered clause completes first, and that
                // handler's value becomes result. A null value restarts the loop, with the clauses
                // rebuilt from the current Refs.
                val result = select<CameraOpenResult?> {
                    val open = openTask.element
                    if (open != null) {
                        open.onAwait(AwaitClauseHandler(openTask, null, 0))
                    }
                    val pending = requestTask.element
                    if (pending != null) {
                        pending.onAwait(AwaitClauseHandler(requestTask, null, 1))
                    }
                    val background = backgroundJob.element
                    if (background != null) {
                        background.onJoin(JoinClauseHandler(backgroundJob, openTask, request, null, 0))
                    }
                    val watch = watchJob.element
                    if (watch != null) {
                        watch.onJoin(WatchJoinHandler(watchJob, null, 0))
                    }
                } ?: continue
                result.toString()
                // All four tasks are cancelled once a result exists, including any that already
                // finished, so none outlives this call.
                openTask.element?.cancel(null)
                requestTask.element?.cancel(null)
                backgroundJob.element?.cancel(null)
                watchJob.element?.cancel(null)
                return result
            } catch (e: Throwable) {
                // Every throwable, cancellation included, is logged and rethrown unchanged.
                Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                throw e
            }
        }
    }

    private suspend fun forward(upstream: Socket): Any? {
        val builder = StringBuilder()
        var rawPath: String? = uri.rawPath
        // A null or blank raw path becomes "/", so a URI with no path and the query a=1 yields
        // /?a=1.
        if (rawPath == null || rawPath.isBlank()) {
            rawPath = null
        }
        builder.append(rawPath ?: "/")
        val rawQuery: String? = uri.rawQuery
        if (rawQuery != null && !rawQuery.isBlank()) {
            builder.append('?')
            // Raw forms are used so the URI's percent-encoding is passed on as it is.
            builder.append(uri.rawQuery)
        }
        val path = builder.toString()
        val stream = BufferedOutputStream(upstream.getOutputStream())
        // Keeps elements zero and two of the request line, normally the method and the protocol
        // version, and replaces element one with the rebuilt path.
        stream.write("${requestLine[0]} $path ${requestLine[2]}\r\n".encodeToByteArray())
        // Hop-by-hop connection headers are replaced by "Connection: close".
        for (header in headers) {
            // Matching ignores case, so a header such as proxy-connection: keep-alive is dropped
            // as well.
            if (!header.startsWith("Proxy-Connection:", true) && !header.startsWith("Connection:", true)) {
                stream.write((header + "\r\n").encodeToByteArray())
            }
        }
        stream.write("Connection: close\r\n".encodeToByteArray())
        // HEADERS_END ends the header block, and the flush pushes the whole request upstream
        // before the relay begins.
        stream.write(WebViewProxyServer.HEADERS_END)
        stream.flush()
        // The relay runs on the owner's dispatcher with both sockets and the client's buffered
        // streams, and its return value becomes this call's result.
        return withContext(owner.dispatcher, RelayTask(upstream, owner, socket, input, output, null))
    }
}
