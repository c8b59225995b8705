/*
 * Resolves one DNS question over HTTP while sharing an atomically swapped QueryState, held in the
 * DnsCache, with other calls on the same cache. enqueue uses a compare-and-set loop to decide
 * whether to serve a fresh cached result, join an in-flight query as a waiter, or start a new
 * network call with this object as its callback. onResponse and onFailure then store a result with
 * refresh and expiry times counted from the query's start, and notify the waiters recorded on that
 * query. Counters in DnsConfig track requests, network requests and cache hits.
 */
package unnamed;
import kotlin.collections.EmptyList;
import unnamed.CollectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsCall implements Call, Callback {
    public final DnsConfig config;
    public final DnsQuestion request;
    public final DnsClient dnsClient;
    public final DnsCache cache;
    /**
     * Set by the first enqueue; a second enqueue is rejected. The completion handlers read this
     * field from each waiter.
     */
    public Callback callback;

    public DnsCall(DnsConfig config, DnsQuestion request, DnsClient dnsClient, DnsCache cache) {
        request.getClass();
        this.config = config;
        this.request = request;
        this.dnsClient = dnsClient;
        this.cache = cache;
    }

    @Override
    public final void enqueue(Callback callback) {
        AtomicReference state = this.cache.state;
        if (this.callback == null) {
            this.callback = callback;
            // Nanoseconds since l35.a, wrapped in w08 so they compare with the stored refresh and
            // expiry times.
            long elapsed = System.nanoTime() - l35.a;
            w08 now = new w08(elapsed);
            while (true) {
                QueryState current = (QueryState) state.get();
                QueryResult result = current.result;
                PendingQuery pending = current.pending;
                // a cached result that has not expired yet is handed out right away
                boolean serveCached = result != null && now.a(result.expiresAt()) < 0;
                DnsQuestion question = this.request;
                PendingQuery next;
                // With a fresh result and a query already running, the pending query is kept as
                // is. This call is then answered from the cache only.
                if (pending != null && serveCached) {
                    next = pending;
                } else if (pending != null) {
                    // Without a fresh result, this call joins the running query's waiters and is
                    // answered when that query completes.
                    ArrayList waiters = CollectionUtils.plusElement((Collection) pending.waiters, this);
                    Call pendingCall = pending.call;
                    w08 startedAt = pending.startedAt;
                    pendingCall.getClass();
                    startedAt.getClass();
                    next = new PendingQuery(pendingCall, startedAt, waiters);
                } else if (result != null && now.a(result.refreshAt()) < 0) {
                    // Before the refresh time, no query is started.
                    next = null;
                } else {
                    DnsClient client = this.dnsClient;
                    um3 url = (um3) client.url;
                    question.getClass();
                    String host = question.name;
                    boolean resolvePrivateHosts = client.resolvePrivateHosts;
                    Call call;
                    // When private hosts are not resolved and n86.d.a gives null for the host, a
                    // LocalFailure call is used in place of an HTTP request.
                    if (!resolvePrivateHosts) {
                        host.getClass();
                        if (n86.d.a(host) == null && !resolvePrivateHosts) {
                            call = new LocalFailure(client, host, "private hosts not resolved");
                        } else {
                            call = null;
                        }
                    } else {
                        call = null;
                    }
                    if (call == null) {
                        List questions = to0.v(question);
                        zd2 empty = EmptyList.INSTANCE;
                        DnsMessage query = new DnsMessage((short) 0, 256, questions, empty, empty, empty);
                        ym5 httpClient = (ym5) client.httpClient;
                        qd requestBuilder = new qd((byte) 3);
                        vx4 accept = DnsDefaults.accept;
                        requestBuilder.p("Accept", accept.a);
                        // POST sends the bytes DnsWriter produced as the body and adds hostname
                        // and type query parameters. GET carries the encoded query in a single dns
                        // query parameter.
                        if (client.post) {
                            url.getClass();
                            requestBuilder.a = url;
                            tm3 builder = url.g();
                            builder.a("hostname", host);
                            builder.a("type", String.valueOf(question.type));
                            requestBuilder.e = builder.b();
                            yn0 buffer = new yn0();
                            new DnsWriter(buffer).write(query);
                            jq0 body = buffer.m(buffer.b_2);
                            body.getClass();
                            requestBuilder.q("POST", new zl6(accept, body));
                        } else {
                            tm3 builder = url.g();
                            yn0 buffer = new yn0();
                            new DnsWriter(buffer).write(query);
                            builder.a("dns", buffer.m(buffer.b_2).a());
                            requestBuilder.a = builder.b();
                        }
                        xl6 httpRequest = new xl6(requestBuilder);
                        HttpCall httpCall = new HttpCall(httpClient, httpRequest);
                        // Nothing is sent yet; the call starts only after the state swap below
                        // succeeds.
                        call = new ResultCall(httpCall);
                    }
                    // a background refresh has no waiters of its own
                    List waiters = serveCached ? EmptyList.INSTANCE : to0.v(this);
                    next = new PendingQuery(call, now, waiters);
                }
                QueryState updated = QueryState.copy(current, now, next, null, 4);
                PendingQuery updatedPending = updated.pending;
                do {
                    // Only the caller that created the pending query starts its call, so two
                    // callers racing on an empty state start one network call. A lost swap sends
                    // the outer loop back to re-read the state and decide again.
                    if (state.compareAndSet(current, updated)) {
                        DnsConfig config = this.config;
                        // Every successful enqueue counts as a request, whether it was served from
                        // cache, joined a query or sent one.
                        config.requestCount.incrementAndGet();
                        if (pending == null && updatedPending != null) {
                            config.networkRequestCount.incrementAndGet();
                            updatedPending.call.enqueue(this);
                        }
                        if (serveCached) {
                            config.cacheHitCount.incrementAndGet();
                            // The cached result goes to the callback as a task on the runner's
                            // executor, named after the host, rather than on the calling thread.
                            Scheduler.execute(config.runner.executor(), StringHelpers.appendAll(new StringBuilder(), question.name, " dns"), new DnsTask(result, callback, (byte) 18));
                        }
                        return;
                    }
                } while (state.get() == current);
            }
        }
        // Reached only when a callback was already set, since every path through the loop returns.
        Fail.illegalState("already enqueued");
    }

    @Override
    public final void onFailure(IOException exception) {
        DnsConfig config = this.config;
        // The failure is stored for fallbackTtl, so lookups before it expires are served this
        // stored failure instead of a new request.
        long ttl = config.fallbackTtl;
        AtomicReference state = this.cache.state;
        while (true) {
            QueryState current = (QueryState) state.get();
            PendingQuery pending = current.pending;
            // A pending query is required here; its start time and waiters drive the update.
            pending.getClass();
            w08 startedAt = pending.startedAt;
            // The refresh delay comes from u82.h applied to the TTL and refreshMargin. It is
            // raised to zero when negative, so the offset from startedAt is never negative.
            long refreshDelay = u82.h(ttl, config.refreshMargin);
            u82 delay = new u82(refreshDelay);
            long zero = jb8.S(0, x82.SECONDS);
            u82 minimum = new u82(zero);
            if (delay.compareTo(minimum) < 0) {
                delay = minimum;
            }
            // Both times are taken from startedAt rather than the completion time, so time spent
            // on the network uses up part of the TTL.
            w08 refreshAt = startedAt.b(delay.a);
            w08 expiresAt = startedAt.b(ttl);
            QueryState updated = QueryState.copy(current, null, null, new FailureResult(refreshAt, expiresAt, exception), 1);
            do {
                if (state.compareAndSet(current, updated)) {
                    // Waiters come from the state read before the swap. A background refresh has
                    // none, so only the cache changes.
                    for (DnsCall waiter : (List<DnsCall>) current.pending.waiters) {
                        Callback waiterCallback = waiter.callback;
                        waiterCallback.getClass();
                        waiterCallback.onFailure(exception);
                    }
                    return;
                }
            } while (state.get() == current);
        }
    }

    @Override
    public final void onResponse(DnsMessage message) {
        AtomicReference state = this.cache.state;
        List answers = message.answers;
        while (true) {
            QueryState current = (QueryState) state.get();
            PendingQuery pending = current.pending;
            pending.getClass();
            w08 startedAt = pending.startedAt;
            boolean empty = answers.isEmpty();
            x82 seconds = x82.SECONDS;
            DnsConfig config = this.config;
            long ttl;
            // A response without answers is stored for fallbackTtl, the same span used for
            // failures.
            if (empty) {
                ttl = config.fallbackTtl;
            } else {
                Iterator iterator = ((Iterable) answers).iterator();
                if (!iterator.hasNext()) {
                    ElementErrors.noSuchElement();
                    return;
                }
                // shortest TTL among the answers, clamped to the configured range
                int lowestTtl = ((DnsRecord) iterator.next()).getTtl();
                while (iterator.hasNext()) {
                    int recordTtl = ((DnsRecord) iterator.next()).getTtl();
                    if (lowestTtl > recordTtl) {
                        lowestTtl = recordTtl;
                    }
                }
                // Example: record TTLs of 300, 60 and 3600 seconds give 60. With a minTtl of 120
                // seconds it becomes 120, and with a maxTtl of 30 seconds it becomes 30.
                long lowest = jb8.S(lowestTtl, seconds);
                u82 span = new u82(lowest);
                long min = config.minTtl;
                u82 lower = new u82(min);
                long max = config.maxTtl;
                u82 upper = new u82(max);
                // A minTtl above maxTtl is reported through Fail.rangeError instead of being
                // clamped.
                if (lower.compareTo(upper) > 0) {
                    Fail.rangeError("Cannot coerce value to an empty range: maximum ", upper, " is less than minimum ", lower, 46);
                    return;
                }
                if (span.compareTo(lower) < 0) {
                    span = lower;
                } else if (span.compareTo(upper) > 0) {
                    span = upper;
                }
                ttl = span.a;
            }
            long refreshDelay = u82.h(ttl, config.refreshMargin);
            u82 delay = new u82(refreshDelay);
            long zero = jb8.S(0, seconds);
            u82 minimum = new u82(zero);
            if (delay.compareTo(minimum) < 0) {
                delay = minimum;
            }
            w08 refreshAt = startedAt.b(delay.a);
            w08 expiresAt = startedAt.b(ttl);
            QueryState updated = QueryState.copy(current, null, null, new ResponseResult(refreshAt, expiresAt, message), 1);
            do {
                if (state.compareAndSet(current, updated)) {
                    // Each waiter receives the same message object.
                    for (DnsCall waiter : (List<DnsCall>) current.pending.waiters) {
                        Callback waiterCallback = waiter.callback;
                        waiterCallback.getClass();
                        waiterCallback.onResponse(message);
                    }
                    return;
                }
            } while (state.get() == current);
        }
    }
}
