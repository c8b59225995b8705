package unnamed;

/**
 * The common supertype of ProcessorCallback, JsonParsable and SpacingLayout (R8 left it with no
 * members of its own; each subtype declares what it does).
 */
public interface JsonObjectParser {
}
