/*
 * Mutable holder that pairs a Payload with a flag recording whether a value is present.
 */
package unnamed;

public final class OptionalPayload
{
    public boolean hasValue;
    public Payload payload;
}
