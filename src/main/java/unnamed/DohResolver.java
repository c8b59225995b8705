/*
 * Resolves host names with DNS over HTTPS through OkHttp and caches non-empty answers for ten
 * minutes per provider, endpoint, bootstrap set and host. resolve returns IP literals directly and
 * otherwise checks the cache. It then takes a per-key lock, so concurrent callers for one key run
 * one at a time and later ones can reuse the first one's cached answer. Under the lock it starts a
 * system lookup on a small executor and runs the DoH lookup through lookupWithRetry. If DoH yields
 * nothing it falls back to the system answer.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

public final class DohResolver {
    public static final Regex EMPTY_HOST = new Regex("");
    /**
     * Used as the call, connect and read timeout of every transport, so the call timeout caps one
     * whole DoH lookup at 3 s.
     */
    public static final Duration TIMEOUT = Duration.ofSeconds(3);
    /**
     * One Dispatcher is shared by all transports, so the limits of 8 concurrent requests and 4 per
     * host apply across every provider together.
     */
    public final Dispatcher transport;
    public final ThreadPoolExecutor executor;
    /**
     * Holds DoH clients keyed by cacheKey(request). An entry is replaced only in lookupWithRetry,
     * after a failed lookup.
     */
    public final ConcurrentHashMap transportCache;
    /**
     * Keyed by the transport key, "|" and the normalized host. Each value holds an expiry in
     * System.nanoTime units and the deduplicated addresses.
     */
    public final ConcurrentHashMap responseCache;
    /**
     * Holds per-key lock objects for resolve. The thread that holds a lock removes its entry when
     * it is done.
     */
    public final ConcurrentHashMap inFlight;

    public DohResolver() {
        Dispatcher base = new Dispatcher();
        base.setMaxRequests(8);
        base.setMaxRequestsPerHost(4);
        this.transport = base;
        AtomicInteger threadCount = new AtomicInteger();
        // Two fixed daemon threads with a 16-slot queue. When both threads are busy and the queue
        // is full, CallerRunsPolicy runs the system lookup on the thread calling resolve, before
        // its DoH lookup starts.
        this.executor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(16), runnable -> {
            Thread thread = new Thread(runnable, "DohResolver-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }, new ThreadPoolExecutor.CallerRunsPolicy());
        this.transportCache = new ConcurrentHashMap();
        this.responseCache = new ConcurrentHashMap();
        this.inFlight = new ConcurrentHashMap();
    }

    /**
     * request.host is the DoH endpoint URL. HttpUrl.get throws IllegalArgumentException for an
     * invalid URL, and resolve turns that into an empty DoH answer.
     */
    public final DnsOverHttps createTransport(ResolveRequest request) {
        HttpUrl endpoint = HttpUrl.get(request.host);
        List bootstrap = new ArrayList();
        // Each bootstrap entry goes through InetAddress.getByName, and entries that fail are
        // skipped. If every entry fails, the builder gets no bootstrap hosts.
        for (String host : (Iterable<String>) request.bootstrapHosts) {
            Object resolved;
            try {
                resolved = InetAddress.getByName(host);
            } catch (Throwable e) {
                resolved = new Result.Failure(e);
            }
            if (resolved instanceof Result.Failure) {
                resolved = null;
            }
            InetAddress address = (InetAddress) resolved;
            if (address != null) {
                bootstrap.add(address);
            }
        }
        Duration duration = TIMEOUT;
        OkHttpClient options = new OkHttpClient.Builder()
                .dispatcher(this.transport)
                .callTimeout(duration.toMillis(), TimeUnit.MILLISECONDS)
                .connectTimeout(duration.toMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(duration.toMillis(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // The endpoint's own host is found through the bootstrap addresses, never through the
        // system resolver, when any are given.
        DnsOverHttps.Builder transportBuilder = new DnsOverHttps.Builder()
                .client(options)
                .url(endpoint)
                .includeIPv6(true)
                .resolvePrivateAddresses(true);
        if (!bootstrap.isEmpty()) {
            transportBuilder.bootstrapDnsHosts(bootstrap);
        }
        return transportBuilder.build();
    }

    /**
     * Double-checked: the unlocked read serves the common case, and the second read under the
     * instance lock stops two threads from building two clients for one key.
     */
    public final DnsOverHttps getTransport(ResolveRequest request, String cacheKey) {
        DnsOverHttps transport = (DnsOverHttps) this.transportCache.get(cacheKey);
        if (transport == null) {
            synchronized (this) {
                transport = (DnsOverHttps) this.transportCache.get(cacheKey);
                if (transport == null) {
                    DnsOverHttps created = createTransport(request);
                    this.transportCache.put(cacheKey, created);
                    transport = created;
                }
            }
        }
        return transport;
    }

    /**
     * Tries the cached transport once. On any failure it drops that transport and tries once more
     * with a fresh one, and returns an empty list if the retry also fails. Errors from building a
     * transport are not caught here.
     */
    public final List lookupWithRetry(ResolveRequest request, String cacheKey, String host) {
        DnsOverHttps transport = getTransport(request, cacheKey);
        Object firstAttempt;
        try {
            firstAttempt = transport.lookup(host);
        } catch (Throwable e) {
            firstAttempt = new Result.Failure(e);
        }
        if (!(firstAttempt instanceof Result.Failure)) {
            ResultKt.throwOnFailure(firstAttempt);
            return (List) firstAttempt;
        }
        Log.w("DohResolver", StringJoiner2.join("resolve: DoH lookup failed; recreating transport host=", host, " provider=", request.provider), ResultUtils.exceptionOrNull(firstAttempt));
        synchronized (this) {
            // Removes the entry only if it is still the failed instance, so a transport that
            // another thread has already rebuilt is kept.
            if (this.transportCache.get(cacheKey) == transport) {
                this.transportCache.remove(cacheKey);
            }
        }
        DnsOverHttps regenerated = getTransport(request, cacheKey);
        Object secondAttempt;
        try {
            secondAttempt = regenerated.lookup(host);
        } catch (Throwable e) {
            secondAttempt = new Result.Failure(e);
        }
        Throwable failure = ResultUtils.exceptionOrNull(secondAttempt);
        if (failure != null) {
            Log.w("DohResolver", StringJoiner2.join("resolve: refreshed DoH lookup failed host=", host, " provider=", request.provider), failure);
        }
        List addresses = EmptyList.INSTANCE;
        if (!(secondAttempt instanceof Result.Failure)) {
            addresses = (List) secondAttempt;
        }
        return addresses;
    }

    /**
     * Returns an empty list for a null or blank host. Empty answers are returned but never cached,
     * so a failing host is looked up again on every call.
     */
    public final List resolve(ResolveRequest request, String rawHost) {
        String host = normalizeHost(rawHost);
        if (host == null) {
            return EmptyList.INSTANCE;
        }
        // Brackets are stripped, so "[::1]" becomes "::1". Only a literal that contains ':' or
        // matches EMPTY_HOST is parsed by InetAddress.getByName, and a failed parse just moves on
        // to the lookup.
        String literal = StringsKt.removeSuffix(StringsKt.removePrefix(host, "["), "]");
        boolean matchesPattern = EMPTY_HOST.matches(literal);
        if (!matchesPattern && !StringsKt.contains(literal, ':', false)) {
            literal = null;
        }
        InetAddress address;
        if (literal != null) {
            Object parsed;
            try {
                parsed = InetAddress.getByName(literal);
            } catch (Throwable e) {
                parsed = new Result.Failure(e);
            }
            address = (InetAddress) (parsed instanceof Result.Failure ? null : parsed);
        } else {
            address = null;
        }
        if (address != null) {
            // The host is already an IP literal
            return CollectionsKt.listOf(address);
        }
        String transportKey = cacheKey(request);
        String key = transportKey + "|" + host;
        // With the "<=" test, an entry is already stale at its exact expiry instant. nanoTime is
        // used so that wall-clock changes do not move expiry.
        long now = System.nanoTime();
        CachedAddresses cached = (CachedAddresses) this.responseCache.get(key);
        if (cached != null) {
            if (cached.expiresAtNanos() <= now) {
                cached = null;
            }
            if (cached != null) {
                return cached.addresses();
            }
        }
        // For as long as the entry exists, computeIfAbsent returns the same lock object to every
        // caller for this key.
        Object lock = this.inFlight.computeIfAbsent(key, k -> new Object());
        synchronized (lock) {
            try {
                long lockedNow = System.nanoTime();
                // Checked again under the lock, because the previous holder may have cached an
                // answer while this thread waited.
                CachedAddresses fresh = (CachedAddresses) this.responseCache.get(key);
                if (fresh != null) {
                    if (fresh.expiresAtNanos() <= lockedNow) {
                        fresh = null;
                    }
                    if (fresh != null) {
                        return fresh.addresses();
                    }
                }
                // A system lookup runs alongside the DoH lookup as a fallback
                CompletableFuture future = CompletableFuture.supplyAsync(() -> systemLookup(host), this.executor);
                Object dohResult;
                try {
                    dohResult = lookupWithRetry(request, transportKey, host);
                } catch (Throwable e) {
                    dohResult = new Result.Failure(e);
                }
                Iterable dohAddresses = (Iterable) (dohResult instanceof Result.Failure ? EmptyList.INSTANCE : dohResult);
                // Deduplicates by getHostAddress() text and keeps the first occurrence, so two
                // entries with the same address text but different host names collapse to one.
                HashSet seen = new HashSet();
                ArrayList unique = new ArrayList();
                List candidates = unique;
                for (Object item : dohAddresses) {
                    if (seen.add(((InetAddress) item).getHostAddress())) {
                        unique.add(item);
                    }
                }
                if (unique.isEmpty()) {
                    Object fallback;
                    try {
                        // Waits at most 100 ms for the parallel system lookup. A timeout, an
                        // exception or an empty answer falls through to a blocking Dns.SYSTEM
                        // lookup on this thread, and if that fails too the result is an empty
                        // list.
                        fallback = (List) future.get(100L, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        fallback = new Result.Failure(e);
                    }
                    if (fallback instanceof Result.Failure) {
                        fallback = EmptyList.INSTANCE;
                    }
                    List fallbackList = (List) fallback;
                    candidates = !fallbackList.isEmpty() ? fallbackList : null;
                    if (candidates == null) {
                        Object systemResult;
                        try {
                            systemResult = Dns.SYSTEM.lookup(host);
                        } catch (Throwable e) {
                            systemResult = new Result.Failure(e);
                        }
                        candidates = (List) (systemResult instanceof Result.Failure ? EmptyList.INSTANCE : systemResult);
                    }
                }
                // The second pass also deduplicates answers from the system fallback, which the
                // first pass never saw.
                HashSet seenResult = new HashSet();
                ArrayList result = new ArrayList();
                for (Object item : candidates) {
                    if (seenResult.add(((InetAddress) item).getHostAddress())) {
                        result.add(item);
                    }
                }
                if (!result.isEmpty()) {
                    // Cached for ten minutes
                    this.responseCache.put(key, new CachedAddresses(System.nanoTime() + 600000000000L, result));
                }
                return result;
            } finally {
                // The two-argument remove deletes the entry only while it still maps to this lock.
                this.inFlight.remove(key, lock);
            }
        }
    }

    /** The system resolver's answer, or an empty list when it has none. */
    public static List systemLookup(String host) {
        // Only UnknownHostException becomes an empty list. Any other exception escapes, and inside
        // resolve's future that shows up as a failed get.
        try {
            return Dns.SYSTEM.lookup(host);
        } catch (UnknownHostException e) {
            return EmptyList.INSTANCE;
        }
    }

    /** Lower case, without surrounding blanks or a trailing dot; null for a blank host. */
    public static String normalizeHost(String rawHost) {
        // Only one trailing dot is removed: " Example.COM. " gives "example.com", "a.." gives
        // "a.", and "." gives null. Locale.ROOT keeps lower-casing independent of the device
        // locale.
        if (rawHost == null) {
            return null;
        }
        String host = rawHost.trim().toLowerCase(java.util.Locale.ROOT);
        if (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        return host.isEmpty() ? null : host;
    }

    /**
     * Joins the provider, the endpoint and each bootstrap host with '|' in list order, so the same
     * bootstrap hosts in another order get their own transport and cache entries.
     */
    public static String cacheKey(ResolveRequest request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.provider);
        sb.append('|');
        sb.append(request.host);
        for (String bootstrap : (List<String>) request.bootstrapHosts) {
            sb.append('|');
            sb.append(bootstrap);
        }
        return sb.toString();
    }
}
