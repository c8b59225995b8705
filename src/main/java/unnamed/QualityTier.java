package unnamed;

/** The frame generation quality the appearance state allows (AppearanceMapper.tier); the ordinal is the level. */
public enum QualityTier {
    OFF,
    ON,
    ULTRA
}
