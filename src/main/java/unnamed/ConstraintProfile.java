package unnamed;

/**
 * The profile an EffectiveConstraints set was built for (FontCompat.buildRequestPolicy's target).
 * No code of the tree names a profile, so none is declared.
 */
public enum ConstraintProfile {
}
