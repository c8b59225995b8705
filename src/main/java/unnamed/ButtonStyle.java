package unnamed;

/** Rendering state a LiquidGlassController settles on: the plain Material look or liquid glass. */
public enum ButtonStyle {
    V1,
    LIQUID_GLASS;
}
