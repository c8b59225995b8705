/*
 * Chainable builder: the put methods return a builder and send finishes the event. putAll skips a
 * null or empty TagSetter and otherwise hands each entry to an EventConsumer wrapping this
 * builder.
 */
package unnamed;

import java.time.Instant;

public interface EventBuilder {
    EventBuilder putString(String str);

    void send();

    EventBuilder putValue(CacheKey3 cacheKey3, Object obj);

    EventBuilder putInstant(Instant instant);

    EventBuilder putAttribute(Attribute attribute);

    default EventBuilder putAll(TagSetter tagSetter) {
        if (tagSetter != null && !tagSetter.isEmpty()) {
            tagSetter.forEach(new EventConsumer(this, (byte) 3));
        }
        return this;
    }
}
