package unnamed;

/** An AudioRoute (see there): Power is on but no app session is open yet: the service waits. */
public enum WaitingRoute implements AudioRoute { INSTANCE }
