package unnamed;

/**
 * An outside source of a host's backdrop (a video or camera surface that draws behind the glass).
 * No screen of the app sets one, so GlassBackdropLayout.getGlassBackdropSource gives null.
 */
public interface GlassBackdropSource {
}
