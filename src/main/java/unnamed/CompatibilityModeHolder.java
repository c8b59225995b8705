package unnamed;

/**
 * The compatibility baseline of a host version: the host this runtime was built for (1.16.1) runs
 * MODERN; any other host runs SAFE_COMPAT.
 */
public final class CompatibilityModeHolder {
    public static final String HOST_VERSION = "1.16.1";

    public static CompatibilityMode forVersion(String hostVersion) {
        return HOST_VERSION.equals(hostVersion) ? CompatibilityMode.MODERN : CompatibilityMode.SAFE_COMPAT;
    }
}
