package unnamed;

/** The permission state that applies to a site, and whether a site override decided it. */
public final class ResolvedPermission {
    public final PermissionState setting;
    public final SettingScope scope;

    public ResolvedPermission(PermissionState setting, SettingScope scope) {
        this.setting = setting;
        this.scope = scope;
    }
}
