/*
 * Records that an in-app message was shown. It notifies the session's lifecycle handler, then, on
 * the first display of an unsuppressed message, adds its id to the displayed set and starts
 * background impression tracking.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class InAppMessageDisplayedAction extends Lambda implements Function1 {
    public final Element $message;

    public InAppMessageDisplayedAction(Element $message) {
        super(1);
        this.$message = $message;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionState sessionState = (SessionState) obj;
        MutableSessionState mutableSessionState = (MutableSessionState) sessionState;
        Set<String> displayedInAppMessages = mutableSessionState.displayedIds;
        Element element = this.$message;
        String messageId = element.id;
        LifecycleHandler lifecycleHandler = mutableSessionState.lifecycleHandler;
        // Without a handler, the event is only logged at verbose level.
        if (lifecycleHandler.hasHandler()) {
            lifecycleHandler.dispatch(new MessageDisplayedEvent(element));
        } else {
            Log2.log(LogLevel.VERBOSE, "InAppMessagesManager.onMessageWasDisplayed: inAppMessageLifecycleHandler is null", null);
        }
        // The displayed-id set makes impression tracking happen once per message id, and
        // suppressed messages are never recorded.
        if (!element.suppressed && !displayedInAppMessages.contains(messageId)) {
            displayedInAppMessages.add(messageId);
            String impressionId = MessageBuilder.build(element, mutableSessionState.campaign);
            // No tracking task starts when MessageBuilder yields no impression id.
            if (impressionId != null) {
                BackgroundTasks.launch(true, new ImpressionTracker(mutableSessionState, impressionId, element, null));
            }
        }
        return Unit.INSTANCE;
    }
}
