package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app-side peer of a page's reply proxy (webkit's JavaScriptReplyProxyImpl): the provider's boundary object. */
public final class ReplyPeer {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyPeer(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
