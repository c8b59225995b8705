package unnamed;

import java.util.function.BiConsumer;

/*
 * Stand-ins for the OpenTelemetry API types the app's embedded telemetry copies name (OpenTelemetry is not
 * served): TagSetter = Attributes (a read-only key/value set), Attribute = the one value a log record builder
 * sets on its own (EventBuilder.putAttribute). Only the members the copies call are declared.
 */

/** Attributes: a read-only set of key/value pairs. */
interface TagSetter {
    boolean isEmpty();

    /** Hands every key/value pair to the consumer. */
    void forEach(BiConsumer consumer);
}

/** The record-level value EventBuilder.putAttribute sets (nothing in the app builds one). */
interface Attribute {
}
