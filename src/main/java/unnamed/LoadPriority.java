package unnamed;

/** The priority a resource load runs at (Glide's Priority): most urgent first. */
public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
