package unnamed;

/** The glass of one host (GlassBackdropLayout.getGlassRegistry); nothing in the app registers into it. */
public final class GlassRegistry {
}
