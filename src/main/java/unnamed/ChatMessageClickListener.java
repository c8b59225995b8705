/*
 * Dispatches a click on a chat row to one of three callbacks on the controller, choosing by kind
 * and by the type of the message at the holder's current adapter position. Kind 0 sends AI_PROMPT
 * messages to promptAction and all others to itemAction; every other kind sends APPLICATION
 * messages to itemAction and all others to fallbackAction.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ChatMessageClickListener implements View.OnClickListener {
    // Selects which click handling this listener performs.
    public final byte kind;
    public final MessageHolder holder;
    public final ClickHolder controller;

    public ChatMessageClickListener(MessageHolder messageHolder, ClickHolder clickHolder, byte kind) {
        this.kind = kind;
        this.holder = messageHolder;
        this.controller = clickHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int position = this.holder.getAdapterPosition();
                // A position of -1 means the holder has no current adapter position, so the click
                // is dropped instead of being passed to getItem.
                if (position != -1) {
                    ChatMessage message = (ChatMessage) this.controller.getItem(position);
                    if (message.type == ChatMessageType.AI_PROMPT) {
                        ((Function1) this.controller.promptAction).invoke(message);
                    } else {
                        ((Function1) this.controller.itemAction).invoke(message);
                    }
                }
                return;
            }
            default: {
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    ChatMessage message = (ChatMessage) this.controller.getItem(position);
                    if (message.type == ChatMessageType.APPLICATION) {
                        ((Function1) this.controller.itemAction).invoke(message);
                    } else {
                        ((Function1) this.controller.fallbackAction).invoke(message);
                    }
                }
                return;
            }
        }
    }
}
