package unnamed;

/**
 * Holds a one-element attribute id array, so index 0 is its only entry.
 */
public abstract class ResourceIds {
    // Attribute resource id
    public static final int[] resourceIds = {2130970036};
}
