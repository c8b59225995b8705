package unnamed;

import android.content.Context;

/**
 * The label of a config message as a PlayCoreTaskHelper of type 9 (split out of PlayCoreTaskHelper's type-9
 * constructor: no caller in the tree builds it, and it alone named the protobuf message): an enabled message's
 * label is resolved through PackageResolver, otherwise it is used raw.
 */
public final class ConfigMessageLabels {
    private ConfigMessageLabels() {}

    public static PlayCoreTaskHelper forMessage(Context context, ConfigMessage message) {
        return new PlayCoreTaskHelper(
         message.isEnabled() ? PackageResolver.resolveLabel(context, message.getLabel()) : message.getLabel(), (byte) 9, false);
    }
}
