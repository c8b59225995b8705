/*
 * Five constants; OFF is declared last, so its ordinal is 4.
 */
package unnamed;

/**
 * Frame boost modes.
 */
public enum BoostMode {
    SAFE_BOOST,
    EXPERIMENTAL_EXTERNAL_CAPTURE_FRAME_GEN,
    CONTROLLED_RENDERER_FRAME_GEN,
    INTERNAL_VALIDATION,
    OFF;
}
