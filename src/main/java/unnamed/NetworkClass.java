package unnamed;

/**
 * The kind of network the device is on, as the ad advisor weighs it.
 */
public enum NetworkClass {
    UNKNOWN,
    OFFLINE,
    WIFI,
    CELLULAR,
    OTHER
}
