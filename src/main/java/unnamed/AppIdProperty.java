package unnamed;

public final class AppIdProperty extends s55 {
    public static final AppIdProperty INSTANCE;

    static {
        AppIdProperty property = new AppIdProperty();
        INSTANCE = property;
    }

    public AppIdProperty() {
        // Name and JVM signature must match PermissionConfig.getAppId, which get calls.
        super(PermissionConfig.class, "appId", "getAppId()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        return ((PermissionConfig) obj).getAppId();
    }
}
