package unnamed;

/** The configuration JsonLoaderContinuation keeps across a suspension; nothing there calls a member on it. */
public interface LoaderConfig {
}
