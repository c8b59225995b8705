package unnamed;

/** Look of a glass surface: plain, emphasised (a checked control) or frosted (opaque body). */
public enum GlassStyle {
    REGULAR,
    PROMINENT,
    FROSTED;
}
