/*
 * BaseConfigWrapper that passes its message straight to the superclass constructor.
 */
package unnamed;

public final class ConfigWrapper extends BaseConfigWrapper {
    public ConfigWrapper(GeneratedMessageLite3 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
