package unnamed;

/** What the browser does when a site asks for a permission. */
public enum PermissionState {
    ASK,
    ALLOW,
    BLOCK
}
