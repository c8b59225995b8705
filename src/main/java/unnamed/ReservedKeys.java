/*
 * Fixed set of ten key names, such as install_id and app_version.
 */
package unnamed;

import java.util.Set;

public abstract class ReservedKeys {
    public static final Set RESERVED_KEYS = ArrayCollections.setOf(new String[]{"install_id", "sdk_base", "sdk_base_version", "kmp_version", "app_package_id", "app_version", "sdk_wrapper", "sdk_wrapper_version", "kotlin_version", "swift_version"});
}
