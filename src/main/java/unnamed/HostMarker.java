package unnamed;

/** The interface CompanionHost implements; nothing in the tree calls a member through it. */
public interface HostMarker {
}
