package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** A message port backed by the WebView provider's port (webkit's WebMessagePortImpl): its boundary object. */
public final class BoundaryPortHandle extends PortHandle {
    public WebMessagePortBoundaryInterface delegate;
}
