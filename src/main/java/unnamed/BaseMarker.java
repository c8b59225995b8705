package unnamed;

/** Marker type that ExtensionMarker extends; no members are called through it. */
public interface BaseMarker {
}
