/*
 * Fluent event builder that collects a tag, timestamp, priority, extras and key/value pairs, then
 * dispatches them as a QueryDispatcher on the owner's scheduler. Key/value pairs go into a
 * ValueCache that is created on the first accepted pair. Both builder interfaces route their
 * setters to the same fields and the same putValue.
 */
package unnamed;

import java.time.Instant;

public final class RequestBuilder extends EventBuilderBase implements EventBuilder {
    public ValueCache cache;

    public RequestBuilder(LazyValueHolder lazyHolder, QueryContext queryContext) {
        super(lazyHolder, queryContext);
    }

    @Override
    public final void emit() {
        // Emit does nothing once the owner already has a cached value.
        if (this.owner.cachedValue != null) return;

        Scope2 spanHolder = Scope2.current();
        // The start time is taken before the dispatcher is built and queued, so it marks when emit
        // ran, not when the dispatcher runs.
        long startTime = TimeSource.now(true);
        LazyValueHolder lazy = this.owner;
        TaskScheduler scheduler = lazy.scheduler;
        Config config = (Config) lazy.factory.get();

        QueryDispatcher dispatcher = new QueryDispatcher(
            lazy.store, this.context, this.timestamp, startTime,
            ((SpanHolder) ContextAccessor.from(spanHolder)).span,
            this.priority, this.extras, this.cache
        );

        // The scope captured at the start of emit is both read for its span and passed to the
        // scheduler, so both use the same context.
        scheduler.dispatch(spanHolder, dispatcher);
    }

    public final void putValue(CacheKey3 key, Object value) {
        // A null key, a key with an empty name or a null value is silently dropped. So is a key
        // whose derived KeyEntry name is empty.
        if (key == null || key.name.isEmpty() || value == null) return;
        KeyEntry entry = KeyEntry.of(key);
        if (entry.name.isEmpty()) return;

        ValueCache tagCache = this.cache;
        // The cache is created only when the first pair is accepted, sized from config.maxEntries,
        // so a builder with no values never allocates one.
        if (tagCache == null) {
            Config config = this.config;
            tagCache = new ValueCache(config.maxEntries, 128L);
            this.cache = tagCache;
        }
        tagCache.put(entry, value);
    }

    @Override public final EventBuilder withTag(String tag) { super.setTag(tag); return this; }
    @Override public final EventBuilder withValue(CacheKey3 key, Object value) { putValue(key, value); return this; }
    @Override public final EventBuilder withTimestamp(Instant instant) { super.setTimestamp(instant); return this; }
    @Override public final EventBuilder withPriority(Priority priority) { this.priority = priority; return this; }
    
    @Override
    public EventBuilder withTags(TagSetter tags) {
        // A null or empty tag set is skipped. Otherwise every entry is passed to an EntryConsumer
        // bound to this builder.
        if (tags != null && !tags.isEmpty()) {
            tags.forEach(new EntryConsumer(this, (byte) 2));
        }
        return this;
    }

    @Override public final EventBuilderBase addValue(CacheKey3 key, Object value) { putValue(key, value); return this; }
    @Override public final EventBuilderBase withExtra(Extras extras) { this.extras = extras; return this; }
    @Override public final EventBuilderBase setTag(String tag) { super.setTag(tag); return this; }
    @Override public final EventBuilderBase setPriority(Priority priority) { this.priority = priority; return this; }
    @Override public final EventBuilderBase setTimestamp(Instant instant) { super.setTimestamp(instant); return this; }
}
