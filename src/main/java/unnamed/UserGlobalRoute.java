package unnamed;

/** An AudioRoute (see there): The user turned on the global mix: effects on the device's global output. */
public enum UserGlobalRoute implements AudioRoute { INSTANCE }
