package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The broadcasts after which the boot receivers restore their services: a boot, a quick boot, an app update. */
public final class BootActions {
    public static final Set<String> actions = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "android.intent.action.BOOT_COMPLETED",
            "android.intent.action.LOCKED_BOOT_COMPLETED",
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON",
            "android.intent.action.MY_PACKAGE_REPLACED")));

    private BootActions() {
    }
}
