package unnamed

import android.os.SystemClock
import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URI
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewProxyServer {
    /**
     * Compared by identity in onAcceptLoopFailed, so a loop left over from an earlier listener
     * does nothing once this field has moved on.
     */
    @Volatile
    var serverSocket: ServerSocket? = null
    /**
     * Cancelling this does not stop the loop, which runs NonCancellable; closing serverSocket is
     * what makes accept fail and the loop exit.
     */
    var acceptJob: Job? = null
    /**
     * Blocking work runs here: accept, DNS lookups and upstream connects.
     */
    private val executor =
        ThreadPoolExecutor(
            513,
            513,
            30L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            ThreadFactory { runnable -> Thread(runnable).apply { isDaemon = true } },
        ).apply {
            // Lets even core threads exit after 30 s idle, so an idle proxy keeps no pool threads
            // alive.
            allowCoreThreadTimeOut(true)
        }.asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failing client coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + executor)
    /**
     * Starts the accept loop, which immediately switches onto executor.
     */
    private val fallbackScope =
        CoroutineScope(
            SupervisorJob() +
                Executors.newSingleThreadExecutor(
                    ThreadFactory { runnable -> Thread(runnable).apply { isDaemon = true } },
                ).asCoroutineDispatcher(),
        )
    val running = AtomicBoolean(false)
    /**
     * Clients admitted by tryTrackSocket and not yet released; compared against maxConnections.
     */
    private val activeConnections = AtomicInteger(0)
    /**
     * Holds client sockets only; upstream sockets appear in openSockets instead.
     */
    private val activityMap = ConcurrentHashMap<Socket, TrackedSocket>()
    /**
     * Client and upstream sockets currently inside runTracked. Iterating a synchronized set needs
     * its lock, hence the synchronized block in stop.
     */
    private val openSockets = Collections.synchronizedSet(mutableSetOf<Socket>())

    /**
     * Invoked on the accept thread only when the current listener's loop ends; its exceptions are
     * logged, not thrown.
     */
    @Volatile
    var recoveryCallback: (() -> Unit)? = null

    /**
     * A new limit applies only to later admissions; connections already over it stay open.
     */
    @Volatile
    private var maxConnections: Int = 256
    private val clientGate = DohResolver()

    /**
     * With a live listener it only swaps config and limit and returns the same port. Otherwise it
     * rebinds and returns the new port, or null if binding fails. Limits are clamped: start(cfg,
     * 1000) gives 256, start(cfg, 0) gives 1.
     */
    fun start(cfg: ResolveRequest, maxClients: Int): Int? {
        val existingPort = serverSocket?.localPort?.takeIf { it > 0 }
        if (running.get() && existingPort != null) {
            sharedConfig = cfg
            maxConnections = maxClients.coerceIn(1, 256)
            return existingPort
        }

        // Closes any earlier listener first; serverSocket is then null, so that old loop's
        // onAcceptLoopFailed returns without calling recovery.
        stop()
        sharedConfig = cfg
        maxConnections = maxClients.coerceIn(1, 256)
        val socket =
            runCatching {
                ServerSocket(0, 64, InetAddress.getByName("127.0.0.1"))
            }.onFailure { Log.e("WebViewDnsProxyServer", "start: failed to bind local proxy", it) }.getOrNull()
        // running is set only after serverSocket is assigned, so the loop's condition holds from
        // its first check.
        if (socket != null) {
            serverSocket = socket
            running.set(true)
            acceptJob = fallbackScope.launch { acceptLoop(socket) }
        }

        return socket?.localPort
    }

    /**
     * running goes false first so the loop stops admitting clients, then tracked clients, the
     * listener and finally every socket in openSockets, upstreams included, are closed.
     */
    fun stop() {
        running.set(false)
        acceptJob?.cancel()
        acceptJob = null
        // Snapshot, because releaseSocket removes entries from the map being walked.
        activityMap.values.toList().forEach { tracked ->
            runCatching { tracked.socket.close() }
            releaseSocket(tracked.socket)
        }
        val closingSocket = serverSocket
        serverSocket = null
        runCatching { closingSocket?.close() }
        synchronized(openSockets) {
            openSockets.forEach { runCatching { it.close() } }
            openSockets.clear()
        }
    }

    /**
     * Example: clock at 100000 ms and idleMillis 30000 give threshold 70000, so a socket last
     * active at 70000 or earlier is closed; its blocked reads then fail and end its coroutine.
     */
    fun closeIdleSockets(idleMillis: Long) {
        val threshold = SystemClock.elapsedRealtime() - idleMillis
        activityMap.values
            .filter { it.lastActivity.get() <= threshold }
            .forEach {
                runCatching { it.socket.close() }
                releaseSocket(it.socket)
            }
    }

    fun touchSocket(socket: Socket) {
        // Does nothing for a socket already released.
        activityMap[socket]?.lastActivity?.set(SystemClock.elapsedRealtime())
    }

    /**
     * Only the caller whose remove finds the entry reaches the decrement, and the released flag
     * guards it again, so the count drops once per admitted socket.
     */
    fun releaseSocket(socket: Socket) {
        val removed = activityMap.remove(socket) ?: return
        if (removed.released.compareAndSet(false, true)) {
            activeConnections.decrementAndGet()
        }
    }

    /**
     * Exits when the listener closes, running turns false or accept throws; onAcceptLoopFailed
     * then runs in every one of those cases.
     */
    private suspend fun acceptLoop(socket: ServerSocket) {
        withContext(NonCancellable + executor) {
            while (!socket.isClosed && running.get()) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                // A client over the limit is closed at once without any response.
                if (!tryTrackSocket(client)) {
                    runCatching { client.close() }
                    continue
                }
                scope.launch {
                    // runCatching swallows failures so they never reach the supervisor scope.
                    runCatching { runTracked(client) { handleClient(client) } }
                }
            }
        }
        onAcceptLoopFailed(socket)
    }

    /**
     * A deliberate stop or restart has already changed serverSocket, so only an unexpected end of
     * the live listener clears it and calls recovery.
     */
    private fun onAcceptLoopFailed(socket: ServerSocket) {
        if (serverSocket !== socket) {
            return
        }
        running.set(false)
        runCatching { socket.close() }
        serverSocket = null
        runCatching {
            recoveryCallback?.invoke()
        }.onFailure {
            Log.w("WebViewDnsProxyServer", "acceptLoop: recovery callback failed", it)
        }
    }

    /**
     * Compare-and-set loop: with a limit of 256 and two threads both reading 255, one moves the
     * count to 256 and the other retries, reads 256 and is rejected.
     */
    private fun tryTrackSocket(socket: Socket): Boolean {
        while (true) {
            val current = activeConnections.get()
            if (current >= maxConnections) {
                return false
            }
            if (activeConnections.compareAndSet(current, current + 1)) {
                activityMap[socket] = TrackedSocket(socket)
                return true
            }
        }
    }

    /**
     * Whatever the block throws, the socket is closed by use and removed from openSockets.
     */
    private suspend fun runTracked(
        socket: Socket,
        block: suspend Socket.() -> Unit,
    ) {
        openSockets += socket
        try {
            socket.use { block(it) }
        } finally {
            openSockets -= socket
        }
    }

    private suspend fun handleClient(socket: Socket) {
        try {
            socket.use {
                socket.tcpNoDelay = true
                // The 10 s timeout covers only reading the request head; it is reset to 0
                // afterwards so idle tunnels are left to closeIdleSockets.
                socket.soTimeout = 10000
                val input = BufferedInputStream(socket.getInputStream())
                val output = BufferedOutputStream(socket.getOutputStream())
                // Null means end of stream before any byte or a line over 16 KiB; the client is
                // closed with no response.
                val requestLine = readLine(input) ?: return
                val headers = mutableListOf<String>()
                while (true) {
                    val line = readLine(input) ?: break
                    if (line.isEmpty()) {
                        break
                    }
                    headers.add(line)
                }
                touchSocket(socket)
                socket.soTimeout = 0

                // Case-insensitive, so "connect host:443 HTTP/1.1" is also tunnelled.
                val method = requestLine.substringBefore(' ').uppercase(Locale.US)
                if (method == "CONNECT") {
                    handleConnect(socket, requestLine, input, output)
                } else {
                    handleHttp(socket, requestLine, headers, input, output)
                }
            }
        } catch (_: IOException) {
        } catch (e: Throwable) {
            Log.w("WebViewDnsProxyServer", "handleClient: failed", e)
        } finally {
            openSockets -= socket
            releaseSocket(socket)
        }
    }

    /**
     * For "CONNECT a.test:8443 HTTP/1.1" the target is "a.test:8443", with 443 given to
     * ProxyTarget.parse as the default port. Bytes the client sent after the head are already in
     * input and still reach the upstream through pipeUpstream.
     */
    suspend fun handleConnect(
        socket: Socket,
        requestLine: String,
        input: BufferedInputStream,
        output: BufferedOutputStream,
    ) {
        val target = requestLine.split(' ').getOrNull(1).orEmpty()
        val endpoint = ProxyTarget.parse(443, target)
        if (endpoint == null) {
            Log.w("WebViewDnsProxyServer", "handleConnect: rejected malformed proxy target")
            runCatching {
                output.write(BAD_GATEWAY_RESPONSE)
                output.flush()
            }
            return
        }
        val upstream =
            withContext(executor) {
                connectAny(resolveWith(clientGate, endpoint.host), endpoint.port)
            }
        if (upstream == null) {
            runCatching {
                output.write(BAD_GATEWAY_RESPONSE)
                output.flush()
            }
            return
        }
        // The 200 goes out only after the upstream is connected; adding the upstream to
        // openSockets lets stop close it as well.
        runTracked(upstream) {
            output.write(CONNECT_ESTABLISHED_RESPONSE)
            output.flush()
            pipeUpstream(this, socket, input, output)
        }
    }

    private suspend fun handleHttp(
        socket: Socket,
        requestLine: String,
        headers: List<String>,
        input: BufferedInputStream,
        output: BufferedOutputStream,
    ) {
        val parts = requestLine.split(' ')
        if (parts.size < 3) {
            return
        }
        val url = kotlin.runCatching { URI(parts[1]) }.getOrNull() ?: return
        val authority = url.authority ?: headers.firstOrNull { it.startsWith("Host:", ignoreCase = true) }?.substringAfter(':')?.trim().orEmpty()
        val endpoint = ProxyTarget.parse(url.port.takeIf { it > 0 } ?: 80, authority)
        if (endpoint == null) {
            Log.w("WebViewDnsProxyServer", "handleHttp: rejected malformed proxy target")
            runCatching {
                output.write(BAD_GATEWAY_RESPONSE)
                output.flush()
            }
            return
        }
        val upstream =
            withContext(executor) {
                connectAny(resolveWith(clientGate, endpoint.host), endpoint.port)
            }
        if (upstream == null) {
            runCatching {
                output.write(BAD_GATEWAY_RESPONSE)
                output.flush()
            }
            return
        }
        // Only the request head is rewritten; any request body follows unchanged from input
        // through pipeUpstream.
        runTracked(upstream) {
            val upstreamOutput = getOutputStream()
            upstreamOutput.write(buildForwardRequest(requestLine, headers, url).encodeToByteArray())
            upstreamOutput.flush()
            pipeUpstream(this, socket, input, output)
        }
    }

    private fun buildForwardRequest(
        requestLine: String,
        headers: List<String>,
        url: java.net.URI,
    ): String {
        val path =
            buildString {
                append(url.rawPath ?: "/")
                url.rawQuery?.takeIf(String::isNotBlank)?.let { append('?').append(it) }
            }.ifBlank { "/" }
        val host = url.authority
        val resultHeaders =
            headers.filterNot { header ->
                val key = header.substringBefore(':').trim().lowercase(Locale.US)
                key == "proxy-connection" || key == "proxy-authorization"
            }
        return buildString {
            append("${requestLine.substringBefore(' ')} $path ${requestLine.substringAfterLast(' ')}\r\n")
            resultHeaders.forEach { append(it).append("\r\n") }
            if (resultHeaders.none { it.startsWith("Host:", ignoreCase = true) }) {
                append("Host: $host\r\n")
            }
            append("Connection: close\r\n")
            append("\r\n")
        }
    }

    /**
     * Duplicates are removed and a stable sort puts IPv4 first (false orders before true): [v6,
     * v4, v4] becomes [v4, v6]. Each address gets 1500 ms to connect; the first success is
     * returned, and null when none succeeds or the list is empty.
     */
    private fun connectAny(
        result: List<InetAddress>,
        port: Int,
    ): Socket? {
        val candidates = result.asSequence().distinct().toMutableList()
        candidates.sortWith(compareBy { it is Inet6Address })
        for (address in candidates) {
            val socket = Socket()
            runCatching {
                socket.tcpNoDelay = true
                socket.connect(InetSocketAddress(address, port), 1500)
                socket.soTimeout = 0
                return socket
            }.onFailure {
                runCatching { socket.close() }
                if (it !is IOException) {
                    Log.w("WebViewDnsProxyServer", "connectWithTimeout: failed host=${address.hostAddress}", it)
                }
            }
        }
        return null
    }

    /**
     * Copies both directions at once; coroutineScope returns only after both copies end, and use
     * then closes the upstream.
     */
    private suspend fun pipeUpstream(
        upstream: Socket,
        client: Socket,
        input: BufferedInputStream,
        output: BufferedOutputStream,
    ) = coroutineScope {
        upstream.use { remote ->
            val upstreamInput = BufferedInputStream(remote.getInputStream())
            val upstreamOutput = BufferedOutputStream(remote.getOutputStream())
            val forward =
                launch(Dispatchers.IO) {
                    forwardData(input, upstreamOutput) { touchSocket(client) }
                    // Half-closes so the upstream sees the end of the request while its response
                    // can still be read.
                    runCatching { remote.shutdownOutput() }
                }
            val backward =
                launch(Dispatchers.IO) {
                    forwardData(upstreamInput, output) { touchSocket(client) }
                    // Once the upstream has finished sending, closing it makes further forward
                    // writes to it fail, and shutting the client's output shows it the end.
                    runCatching { remote.close() }
                    runCatching { client.shutdownOutput() }
                }
            listOf(forward, backward).joinAll()
        }
    }

    /**
     * Walks the cause chain, so a SocketException wrapped in another exception still counts.
     */
    private fun Throwable.isClientDisconnect(): Boolean {
        if (this is SocketException) {
            return true
        }
        if (this is IOException && message?.contains("broken pipe", ignoreCase = true) == true) {
            return true
        }
        return cause?.isClientDisconnect() == true
    }

    /**
     * Exceptions propagate to the caller. Each chunk is flushed at once so small interactive
     * writes are not held in the buffer.
     */
    private fun forwardData(
        from: BufferedInputStream,
        to: BufferedOutputStream,
        onActivity: () -> Unit,
    ) {
        val buffer = ByteArray(WEBVIEW_BUFFER_SIZE)
        while (true) {
            val readBytes = from.read(buffer)
            // A read into a non-empty buffer returns at least one byte or -1, so this only stops
            // at end of stream.
            if (readBytes <= 0) {
                break
            }
            to.write(buffer, 0, readBytes)
            to.flush()
            onActivity()
        }
    }

    /**
     * Reads byte by byte so no body bytes are consumed past the line. CR is dropped and LF ends
     * the line: "Host: a\r\n" gives "Host: a" and "\r\n" gives "", which ends the header loop. At
     * end of stream a partial line is returned and an empty one gives null.
     */
    private fun readLine(stream: BufferedInputStream): String? {
        val buffer = mutableListOf<Byte>()
        while (true) {
            val byte = stream.read()
            if (byte == -1) {
                return buffer.takeIf { it.isNotEmpty() }?.toByteArray()?.toString(Charsets.UTF_8)
            }
            if (byte == '\n'.code) {
                return buffer.toByteArray().toString(Charsets.UTF_8)
            }
            if (byte != '\r'.code) {
                buffer.add(byte.toByte())
            }
            // Over 16384 buffered bytes the line is abandoned with null.
            if (buffer.size > 16 * 1024) {
                return null
            }
        }
    }

    companion object {
        /** The DoH setup the proxy resolves with; null until the first start. */
        @Volatile
        var sharedConfig: ResolveRequest? = null

        /** Bytes moved per read when piping a connection. */
        const val WEBVIEW_BUFFER_SIZE = 16 * 1024

        /** Through the DoH setup when there is one, else through the system resolver. */
        @Suppress("UNCHECKED_CAST")
        fun resolveWith(resolver: DohResolver, host: String): List<InetAddress> {
            // Without a config, as before the first start, lookups use the system resolver.
            val config = sharedConfig ?: return DohResolver.systemLookup(host) as List<InetAddress>
            return resolver.resolve(config, host) as List<InetAddress>
        }

        private val CONNECT_ESTABLISHED_RESPONSE =
            "HTTP/1.1 200 Connection Established\r\n\r\n".encodeToByteArray()

        /**
         * Content-Length 0 with close tells the client the error response is complete.
         */
        private val BAD_GATEWAY_RESPONSE =
            "HTTP/1.1 502 Bad Gateway\r\nConnection: close\r\nContent-Length: 0\r\n\r\n".encodeToByteArray()

        private val CRLF = "\r\n".encodeToByteArray()
    }
}
