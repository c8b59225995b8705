package unnamed;

/** An AudioRoute (see there): No app session but a TV allows the global fallback: effects on the global output. */
public enum FallbackRoute implements AudioRoute { INSTANCE }
