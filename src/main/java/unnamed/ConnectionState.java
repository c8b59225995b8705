package unnamed;

/**
 * A state of the link to a remote device (DeviceConnecting is one). Callers only test and compare
 * instances, so the type has no members.
 */
public interface ConnectionState {
}
