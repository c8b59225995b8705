/*
 * Links a WebView render process to one peer object: peerFor caches a peer for each framework
 * WebViewRenderProcess, fromHandler obtains one through the support-library boundary interface,
 * and terminate ends whichever process the peer holds.
 */
package unnamed;

import android.webkit.WebViewRenderProcess;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class WebViewRendererPeer extends WebViewPeerBase {
   /**
    * Weak keys let a peer be dropped once its render process is collected; the peer keeps only a
    * WeakReference back, because a strong reference from a value would keep its own key alive.
    */
   public static final WeakHashMap peers = new WeakHashMap();
   public WebViewRendererBoundaryInterface renderer;
   private WeakReference<WebViewRenderProcess> frameworkProcess;

   public static WebViewRendererPeer peerFor(final WebViewRenderProcess renderProcess) {
      WeakHashMap peers = WebViewRendererPeer.peers;
      // Repeat calls for the same process return the cached peer instead of creating a new one.
      WebViewRendererPeer newPeer = (WebViewRendererPeer) peers.get(renderProcess);
      if (newPeer != null) {
         return newPeer;
      }

      newPeer = new WebViewRendererPeer();
      newPeer.frameworkProcess = new WeakReference<WebViewRenderProcess>(renderProcess);
      peers.put(renderProcess, newPeer);
      return newPeer;
   }

   public static WebViewRendererPeer fromHandler(final InvocationHandler handler) {
      final WebViewRendererBoundaryInterface bi = (WebViewRendererBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewRendererBoundaryInterface.class, handler);
      // The boundary object's getOrCreatePeer runs the DispatchCallable to create a peer only when
      // it has none yet, and otherwise returns the existing one.
      return (WebViewRendererPeer) bi.getOrCreatePeer(new DispatchCallable(bi, (byte) 4));
   }

   /** Ends the render process through the framework or provider's object; false when there is none (as webkit's WebViewRenderProcessImpl). */
   @Override
   public boolean terminate() {
      final WebViewRenderProcess process = this.frameworkProcess != null ? this.frameworkProcess.get() : null;
      if (process != null) {
         return process.terminate();
      }
      return this.renderer != null && this.renderer.terminate();
   }
}
