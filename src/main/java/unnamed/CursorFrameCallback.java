package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import com.torlelio.superapp.core.ui.cursor.CursorView;

/**
 * Moves the D-pad cursor once per frame while a direction key is held: the speed grows from a
 * third to full within half a second when acceleration is on, the cursor stays inside the view,
 * and pushing against an edge scrolls the first scrollable child at the cursor's speed. While the
 * centre key is held the move is sent on as a touch drag.
 */
public final class CursorFrameCallback implements Choreographer.FrameCallback {
    public final CursorView view;
    public final byte kind;

    public CursorFrameCallback(CursorView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        CursorView view = this.view;
        if (!view.moving) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // The first frame of a move counts as one 60 Hz frame.
        float seconds = view.lastFrameTime == 0L ? 0.016f : Math.min(0.1f, (now - view.lastFrameTime) / 1000.0f);
        view.lastFrameTime = now;

        CursorConfig settings = view.settings;
        float factor = 1.0f;
        if (settings.acceleration) {
            factor = Math.min(1.0f, 0.33f + (now - view.lastMoveTime) / 500.0f);
        }
        float speed = view.maxSpeed * settings.speed * factor;
        view.velocity.set(view.direction.x * speed, view.direction.y * speed);

        float width = view.getWidth();
        float height = view.getHeight();
        float x = view.center.x + view.velocity.x * seconds;
        float y = view.center.y + view.velocity.y * seconds;
        int scrollX = 0;
        int scrollY = 0;
        // Past an edge the page scrolls by what the cursor would have moved.
        if (x < 0.0f || x > width) {
            scrollX = CursorView.sign(view.velocity.x * seconds);
            x = Math.max(0.0f, Math.min(width, x));
        }
        if (y < 0.0f || y > height) {
            scrollY = CursorView.sign(view.velocity.y * seconds);
            y = Math.max(0.0f, Math.min(height, y));
        }
        view.center.set(x, y);
        if (scrollX != 0 || scrollY != 0) {
            View scrollable = CursorView.findScrollableChild(view);
            if (scrollable != null) {
                scrollable.scrollBy(scrollX, scrollY);
            }
        }
        if (view.pressed) {
            // Held centre key: the move drags the page under the cursor.
            view.scrolling = true;
            view.dispatchSyntheticTouch(x, y, 2);
        }
        view.lastEventTime = now;
        view.invalidate();
        Choreographer.getInstance().postFrameCallback(this);
    }
}
