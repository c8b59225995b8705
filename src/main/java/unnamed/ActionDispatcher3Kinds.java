package unnamed;

import android.graphics.Typeface;

import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Set;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ActionDispatcher3's kinds 0-2 (typeface receivers), 3 (position
 * samples), 4 (closeable host) and its default (item receiver), moved here unchanged: TypefaceReceiver,
 * TypefaceListener, TypefaceHolder, PositionSample, PositionAnchor, PositionMath, NodeInfo, UiThread, PendingUpdate,
 * Closeable2, EventPayload, ItemReceiver and ReceivedItem stand nowhere, and nothing in the tree (compiled or not)
 * builds these kinds. Moved out so ActionDispatcher3 (kind 5, the surface result handed to a ResolverContext, which
 * SwitchCallbackKinds builds) compiles.
 */
final class ActionDispatcher3Kinds implements Consumer {
    public final byte kind;
    public final Object target;

    public ActionDispatcher3Kinds(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind decides how both target and value are cast, and a mismatch throws ClassCastException.
     * Any kind above 5 is treated as an item receiver.
     */
    @Override
    public final void accept(Object value) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                TypefaceReceiver.onTypeface((TypefaceReceiver) target, (Typeface) value);
                return;
            case 1:
                TypefaceListener.onTypeface((TypefaceListener) target, (Typeface) value);
                return;
            case 2:
                TypefaceHolder.onTypeface((TypefaceHolder) target, (Typeface) value);
                return;
            case 3:
                Map snapshot = (Map) target;
                PositionSample cue = (PositionSample) value;
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    // Offset from the anchor, negated for reversed anchors: position 120 against
                    // origin 100 gives 20, or -20 when reversed.
                    int delta = cue.position - ((PositionAnchor) entry.getKey()).origin;
                    if (((PositionAnchor) entry.getKey()).reversed) {
                        delta = -delta;
                    }
                    int audioDelta = PositionMath.scale(delta);
                    NodeInfo node = (NodeInfo) entry.getValue();
                    UiThread.post(new PendingUpdate(node, audioDelta, -1, (byte) 3));
                }
                return;
            case 4:
                Closeable2 host = (Closeable2) target;
                EventPayload metadata = (EventPayload) value;
                // The value is not used here; a null host is skipped.
                if (host != null) {
                    host.release();
                    return;
                }
                return;
            default:
                ((ItemReceiver) target).receive((ReceivedItem) value);
                return;
        }
    }
}
