package unnamed;

/** A message port sent along with a web message (androidx.webkit's WebMessagePortCompat as R8 copied it). */
public abstract class PortHandle {
}
