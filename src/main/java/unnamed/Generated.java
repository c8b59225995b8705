package unnamed;

/**
 * A type R8 gave TypedDelegate and PolymorphicAdapter in common; neither overrides a member of it under a name the
 * tree shows, so it declares none.
 */
public interface Generated {
}
