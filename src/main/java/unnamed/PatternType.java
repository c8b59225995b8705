package unnamed;

/**
 * The kinds of burn-in pattern. BurnInPatternView draws each by its ordinal, in this order.
 */
public enum PatternType {
    Solid,
    Checkerboard,
    StaticNoise,
    MovingLines,
    SweepBands,
    GrayRamp,
    ColorWash,
    Pulse,
    InversionGrid,
    BlackBreak
}
