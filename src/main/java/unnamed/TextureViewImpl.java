/*
 * Shows a camera preview in a TextureView placed in the parent FrameLayout. start puts a new view
 * in place and stores the new request and completer; before that it cancels the previous request
 * and, if the cancel succeeds, notifies the previous completer. updateSurface waits until
 * resolution, surface texture and pending request are all set. It then makes a Surface of that
 * resolution and hands it on through a future whose listener gets this instance. onSurfaceHidden
 * and onSurfaceDetached together put a held-back SurfaceTexture back on the view.
 */
package unnamed;

/*
 * OUT OF THE BUILD (not in compile-list.txt), and since s8b out of the app's start cycle: a copy of CameraX camera-view's
 * package-private TextureViewImplementation (PreviewView's TextureView mode; the served camera-view 1.6.1 has it, with
 * PreviewViewImplementation = PreviewViewBase, SurfaceRequest = ResultCallback, OnSurfaceNotInUseListener = Closeable2,
 * PreviewTransformation = PreviewTransformer). Built only by TaggedWrapperInternals.kt (PreviewView's implementation
 * choice, out of the build); SwitchCallbackKinds (out of the build) reads it. It builds SurfaceRequestClearTask and
 * SurfaceReleaseTask, which nothing else builds.
 */

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImpl extends PreviewViewBase {
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    /**
     * getFuture stores each new resolver here, replacing the previous one.
     */
    public AtomicReference futureReference = new AtomicReference();
    public ResultCallback pendingSurface;
    public Closeable2 completer;
    /**
     * Set by onSurfaceHidden; cleared, together with pendingSurfaceTexture, only when
     * onSurfaceDetached swaps that texture back in.
     */
    public boolean surfaceReleasePending;
    public SurfaceTexture pendingSurfaceTexture;
    public ResolverContextResult surfaceFuture;

    @Override
    public final View getView() {
        return this.textureView;
    }

    @Override
    public final Bitmap getBitmap() {
        TextureView textureView = this.textureView;
        // Returns null until the view exists and its surface texture is available.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public final void onSurfaceDetached() {
        if (this.surfaceReleasePending && this.pendingSurfaceTexture != null) {
            SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = this.pendingSurfaceTexture;
            // If the view already holds the pending texture, nothing changes and both fields stay
            // set.
            if (surfaceTexture != surfaceTexture2) {
                this.textureView.setSurfaceTexture(surfaceTexture2);
                this.pendingSurfaceTexture = null;
                this.surfaceReleasePending = false;
            }
        }
    }

    @Override
    public final void onSurfaceHidden() {
        this.surfaceReleasePending = true;
    }

    @Override
    public final void start(ResultCallback surfaceRequest, Closeable2 completer) {
        // The resolution is taken before the view is sized, because the layout parameters use it.
        this.resolution = surfaceRequest.resolution;
        FrameLayout frameLayout = this.parent;
        this.textureView = new TextureView(frameLayout.getContext());
        this.textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
        this.textureView.setSurfaceTextureListener(new TextureListener(this));
        // Clearing the parent first leaves this TextureView as its only child.
        frameLayout.removeAllViews();
        frameLayout.addView(this.textureView);
        ResultCallback callback = this.pendingSurface;
        // The previous completer is notified and dropped only when the old request accepts
        // cancellation; otherwise the field is simply overwritten below.
        if (callback != null && callback.tryCancel()) {
            Closeable2 previousCompleter = this.completer;
            if (previousCompleter != null) {
                previousCompleter.notifyReleased();
                this.completer = null;
            }
        }
        this.pendingSurface = surfaceRequest;
        this.completer = completer;
        // The clear task runs on the view context's main executor once the request's completion
        // future finishes.
        surfaceRequest.completionFuture.addListener(new SurfaceRequestClearTask(this, surfaceRequest), this.textureView.getContext().getMainExecutor());
        updateSurface();
    }

    @Override
    public final ListenableFuture2 getFuture() {
        ValueResolver2 resolver = new ValueResolver2();
        resolver.cancellationFuture = new PendingResult();
        SessionCallback future = new SessionCallback(resolver);
        resolver.future = future;
        resolver.tag = FlowCombiner.class;
        try {
            futureReference.set(resolver);
            resolver.tag = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception e) {
            future.setException(e);
            return future;
        }
    }

    public final void updateSurface() {
        // Does nothing until all three are set, so it has to be called again once the missing one
        // arrives.
        if (this.resolution == null || this.surfaceTexture == null || this.pendingSurface == null) {
            return;
        }
        // The buffer size is set to the requested resolution, for example 1280 by 720, before the
        // Surface is made.
        this.surfaceTexture.setDefaultBufferSize(this.resolution.getWidth(), this.resolution.getHeight());
        Surface surface = new Surface(this.surfaceTexture);
        ResultCallback callback = this.pendingSurface;
        ResolverContextResult future = GeneralUtils.createFromSource(new ActionRunnable(this, surface, (byte) 25));
        this.surfaceFuture = future;
        // The release task gets the surface, the future and the request captured above, so a later
        // start that replaces pendingSurface does not change which request it handles.
        future.delegate.addListener(new SurfaceReleaseTask(this, surface, future, callback), this.textureView.getContext().getMainExecutor());
        // Marked as provided and the hook is called only after the release listener is registered.
        this.surfaceProvided = true;
        onSurfaceProvided();
    }

    public TextureViewImpl(FrameLayout frameLayout, PreviewTransformer previewTransform) {
        super(frameLayout, previewTransform);
    }
}
