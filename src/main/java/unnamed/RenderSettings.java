package unnamed;

/** The HTML output settings a node renders with (jsoup's OutputSettings); the defaults only. */
public final class RenderSettings {
}
