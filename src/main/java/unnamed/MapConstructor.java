package unnamed;

/**
 * Makes a new empty map of the kind its owner stands for (TypedDelegate kinds 14 to 17 and default, the role Gson's
 * map constructors play). The tree's other `MapFactory` callers need a class (`new MapFactory((byte) 3)`,
 * `MapFactory.fromPairs`), so TypedDelegate's interface has its own name.
 */
public interface MapConstructor {
    Object createMap();
}
