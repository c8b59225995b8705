/*
 * Wraps another KeyListener and forwards every call to it unchanged, with one exception. onKeyDown
 * first offers the delete and forward-delete keys to EmojiCompat, so an emoji can be removed as a
 * whole. The wrapped listener sees such a key only when EmojiCompat does not consume it.
 */
package unnamed;

public final class KeyListenerWrapper implements android.text.method.KeyListener {
    public final android.text.method.KeyListener delegate;

    public KeyListenerWrapper(android.text.method.KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(android.view.View view, android.text.Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(android.view.View view, android.text.Editable content, int keyCode, android.view.KeyEvent event) {
        boolean handled;
        // 67 and 112 are KeyEvent.KEYCODE_DEL and KEYCODE_FORWARD_DEL; every other key code skips
        // EmojiCompat and goes straight to the delegate.
        if (keyCode == 67) {
            handled = androidx.emoji2.text.EmojiCompat.handleOnKeyDown(content, keyCode, event);
        } else if (keyCode != 112) {
            handled = false;
        } else {
            handled = androidx.emoji2.text.EmojiCompat.handleOnKeyDown(content, keyCode, event);
        }
        if (handled) {
            // A consumed key still clears one-shot meta states, such as a pending shift, as a
            // normal key press would, and the delegate is not called.
            android.text.method.MetaKeyKeyListener.adjustMetaAfterKeypress(content);
            return true;
        } else if (this.delegate.onKeyDown(view, content, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(android.view.View view, android.text.Editable content, android.view.KeyEvent event) {
        return this.delegate.onKeyOther(view, content, event);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(android.view.View view, android.text.Editable content, int keyCode, android.view.KeyEvent event) {
        return this.delegate.onKeyUp(view, content, keyCode, event);
    }
}
