package unnamed;

/** The frame generation quality the appearance state allows (AppearanceMapper.state); the ordinal is the level. */
public enum QualityTier {
    OFF,
    ON,
    ULTRA
}
