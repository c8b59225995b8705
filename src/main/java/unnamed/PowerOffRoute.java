package unnamed;

/** An AudioRoute (see there): SoundWave power is off: no effects attached. */
public enum PowerOffRoute implements AudioRoute { INSTANCE }
