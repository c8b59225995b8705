package unnamed;

/**
 * Identifies a connection and is handed to failure handling together with autoManage.
 */
public final class ConnectionArgs {
    public final String name;
    public final ApiOptions settings;
    public final CapabilityType listener;

    public ConnectionArgs(String name, ApiOptions settings, CapabilityType listener) {
        this.name = name;
        this.settings = settings;
        this.listener = listener;
    }
}
