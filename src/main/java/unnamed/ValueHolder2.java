package unnamed;

/** The value a LinkedEntry2 holds (compared, hashed, printed); no member is called on it (ConnectionAdapter, still out of the build, extends it with a source and a target). */
public class ValueHolder2 {
}
