package unnamed;

/**
 * Liquid glass choice of one element: INHERIT follows its GlassBackdropLayout host, ENABLED and
 * DISABLED override it.
 */
public enum EffectiveModeEnum {
    INHERIT,
    ENABLED,
    DISABLED;
}
