package unnamed;

/** How a glass layer is composed over its backdrop; its ordinal is handed to the glass shader. */
public enum CompositeMode {
    COMPOSITE;
}
