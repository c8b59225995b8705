/*
 * A marker interface that adds no members to JsonObjectParser.
 */
package unnamed;

public interface ProcessorCallback extends JsonObjectParser {
}
