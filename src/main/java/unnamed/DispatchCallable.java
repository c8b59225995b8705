package unnamed;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/**
 * Makes the app-side peer a WebView boundary object asks for the first time (getOrCreatePeer): kind 0 a reply-proxy
 * peer, kind 4 a render-process peer.
 */
public final class DispatchCallable implements Callable {
    public final Object boundary;
    public final byte kind;

    public DispatchCallable(Object boundary, byte kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return new ReplyPeer((JsReplyProxyBoundaryInterface) this.boundary);
            case 4: {
                WebViewRendererPeer peer = new WebViewRendererPeer();
                peer.renderer = (WebViewRendererBoundaryInterface) this.boundary;
                return peer;
            }
            default:
                throw new IllegalStateException("DispatchCallable kind " + this.kind + " is not written");
        }
    }
}
