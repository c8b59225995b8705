/*
 * Four fixed named constants. toString returns the name, and since equals is not overridden, two
 * instances match only by identity.
 */
package unnamed;

public final class OutputPrefixType {
  public final String name;

  public OutputPrefixType(String name) {
    this.name = name;
  }

  public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
  public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
  public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY");
  public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");

  @Override
  public final String toString() {
    return name;
  }
}
