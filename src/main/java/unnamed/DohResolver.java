package unnamed;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.ResultKt;

import android.util.Log;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DohResolver {
    public static final RegexPattern EMPTY_HOST = new RegexPattern("");
    public static final Duration TIMEOUT = Duration.ofSeconds(3);
    public final ClientSettings transport;
    public final ThreadPoolExecutor executor;
    public final ConcurrentHashMap transportCache;
    public final ConcurrentHashMap responseCache;
    public final ConcurrentHashMap inFlight;

    public DohResolver() {
        ClientSettings base = new ClientSettings();
        synchronized (base) {
            base.maxConnections = 8;
        }
        ClientSettings.applyDefaults(base, null, null, null, 7);
        synchronized (base) {
            base.maxIdleConnections = 4;
        }
        ClientSettings.applyDefaults(base, null, null, null, 7);
        this.transport = base;
        this.executor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(16), new DohThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());
        this.transportCache = new ConcurrentHashMap();
        this.responseCache = new ConcurrentHashMap();
        this.inFlight = new ConcurrentHashMap();
    }

    public final DnsTransport createTransport(ResolveRequest request) {
        HttpUrlBuilder builder = new HttpUrlBuilder();
        builder.setHost(null, request.host);
        HttpUrl endpoint = builder.build();
        List bootstrap = new ArrayList();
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
        ConfigBuilder4 optionsBuilder = new ConfigBuilder4();
        optionsBuilder.clientSettings = this.transport;
        HeaderResolver resolver = new HeaderResolver(endpoint, bootstrap);
        if (resolver != optionsBuilder.headerResolver) {
            optionsBuilder.cache = null;
        }
        optionsBuilder.headerResolver = resolver;
        Duration duration = TIMEOUT;
        optionsBuilder.setTimeout(duration.toMillis(), TimeUnit.MILLISECONDS);
        optionsBuilder.connectTimeout = DurationCompat.fromUnit(duration.toMillis(), TimeUnit.MILLISECONDS);
        optionsBuilder.readTimeout = DurationCompat.fromUnit(duration.toMillis(), TimeUnit.MILLISECONDS);
        optionsBuilder.enabled = true;
        ConfigOptions options = new ConfigOptions(optionsBuilder);
        TransportBuilder transportBuilder = new TransportBuilder();
        transportBuilder.withOptions(options);
        transportBuilder.withUrl(endpoint);
        transportBuilder.enableCaching();
        transportBuilder.enableRetries();
        if (!bootstrap.isEmpty()) {
            transportBuilder.bootstrap(bootstrap);
        }
        return transportBuilder.build();
    }

    public final DnsTransport getTransport(ResolveRequest request, String cacheKey) {
        DnsTransport transport = (DnsTransport) this.transportCache.get(cacheKey);
        if (transport == null) {
            synchronized (this) {
                transport = (DnsTransport) this.transportCache.get(cacheKey);
                if (transport == null) {
                    DnsTransport created = createTransport(request);
                    this.transportCache.put(cacheKey, created);
                    transport = created;
                }
            }
        }
        return transport;
    }

    public final List lookupWithRetry(ResolveRequest request, String cacheKey, String host) {
        DnsTransport transport = getTransport(request, cacheKey);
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
            if (this.transportCache.get(cacheKey) == transport) {
                this.transportCache.remove(cacheKey);
            }
        }
        DnsTransport regenerated = getTransport(request, cacheKey);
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

    public final List resolve(ResolveRequest request, String rawHost) {
        String host = HostNormalizer.normalize(rawHost);
        if (host == null) {
            return EmptyList.INSTANCE;
        }
        String literal = StringExtensions.removeSuffix(StringExtensions.removePrefix(host, "["), "]");
        boolean matchesPattern = EMPTY_HOST.matches(literal);
        if (!matchesPattern && !StringExtensions.contains(literal, ':')) {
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
            return ListFactory.listOf(address);
        }
        String transportKey = cacheKey(request);
        ResolveCacheKey key = new ResolveCacheKey(transportKey, host);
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
        Object lock = this.inFlight.computeIfAbsent(key, new SwitchFunction(new SwitchLambda((byte) 9), (byte) 1));
        synchronized (lock) {
            try {
                long lockedNow = System.nanoTime();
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
                CompletableFuture future = CompletableFuture.supplyAsync(new SystemLookupTask(this, host), this.executor);
                Object dohResult;
                try {
                    dohResult = lookupWithRetry(request, transportKey, host);
                } catch (Throwable e) {
                    dohResult = new Result.Failure(e);
                }
                Iterable dohAddresses = (Iterable) (dohResult instanceof Result.Failure ? EmptyList.INSTANCE : dohResult);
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
                            systemResult = DnsLookup.SYSTEM.lookup(host);
                        } catch (Throwable e) {
                            systemResult = new Result.Failure(e);
                        }
                        candidates = (List) (systemResult instanceof Result.Failure ? EmptyList.INSTANCE : systemResult);
                    }
                }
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
                this.inFlight.remove(key, lock);
            }
        }
    }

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
