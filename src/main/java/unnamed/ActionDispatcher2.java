/*
 * Dispatches one presenter action, chosen by a byte kind, when a presenter state arrives. The
 * constructor stores the presenter, an argument and the kind, and accept casts the presenter and
 * the argument according to the kind. Kind 0 tears down a camera presenter's pending work and
 * rebuilds its session. Every other kind builds a session from a Size. Both paths publish a
 * one-element list holding the new session's value and then call finish.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ActionDispatcher2 implements Listener2 {
    public final byte kind;
    public final PresenterBase presenter;
    public final Object argument;

    public ActionDispatcher2(PresenterBase presenter, Object argument, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.argument = argument;
    }

    @Override // unnamed.Listener2
    public final void accept(PresenterState presenterState) {
        Object argument = this.argument;
        PresenterBase presenter = this.presenter;
        // The kind decides what the fields must hold: kind 0 needs a CameraPresenter and a
        // CaptureRequestHolder, and any other kind needs a SizePresenter and a Size, or the casts
        // throw ClassCastException.
        switch (this.kind) {
            case 0:
                CameraPresenter cameraPresenter = (CameraPresenter) presenter;
                CaptureRequestHolder captureRequestHolder = (CaptureRequestHolder) argument;
                // With no host the action is dropped silently, so nothing is cancelled, rebuilt or
                // published.
                if (cameraPresenter.getHost() != null) {
                    ThreadChecker.check();
                    // The pending listener is cancelled and the held item released before the new
                    // session is created, so old work does not run alongside it; both fields are
                    // nulled so a later call cannot cancel or release them twice.
                    CancellableListener cancellableListener = cameraPresenter.pendingCancel;
                    if (cancellableListener != null) {
                        cancellableListener.cancel();
                        cameraPresenter.pendingCancel = null;
                    }
                    Item item = cameraPresenter.item;
                    if (item != null) {
                        item.release();
                        cameraPresenter.item = null;
                    }
                    captureRequestHolder.reset();
                    cameraPresenter.clearState();
                    SessionConfig config = (SessionConfig) cameraPresenter.config;
                    ExecutorHandle executorHandle = cameraPresenter.executor;
                    // The result is stored on the presenter before its value is read, so
                    // currentResult always matches the value published just below.
                    cameraPresenter.currentResult = cameraPresenter.createSession(config, executorHandle);
                    Object result = cameraPresenter.currentResult.getValue();
                    ArrayList list = new ArrayList<>(1);
                    // A null session value throws NullPointerException here, before anything is
                    // published.
                    Objects.requireNonNull(result);
                    list.add(result);
                    // The list has capacity one and is wrapped read-only, so subscribers receive
                    // exactly one element they cannot change.
                    cameraPresenter.publish(Collections.unmodifiableList(list));
                    cameraPresenter.finish();
                    return;
                }
                return;
            default:
                SizePresenter sizePresenter = (SizePresenter) presenter;
                Size size = (Size) argument;
                sizePresenter.publish(ListHelpers.listOf(sizePresenter.createSession(size).getValue()));
                sizePresenter.finish();
                return;
        }
    }
}
