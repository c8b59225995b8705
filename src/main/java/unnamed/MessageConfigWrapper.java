/*
 * A thin BaseConfigWrapper subclass that only passes a GeneratedMessageLite3 message to its base
 * constructor.
 */
package unnamed;

public final class MessageConfigWrapper extends BaseConfigWrapper {
    public MessageConfigWrapper(GeneratedMessageLite3 generatedMessageLite3) {
        super(generatedMessageLite3);
    }
}
