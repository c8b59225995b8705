package unnamed;

/** A premium feature of the catalogue: its name and the message that offers it. */
public final class PremiumFeature {
    public final String key;
    public final Integer featureNameRes;
    public final int messageRes;

    public PremiumFeature(String key, Integer featureNameRes, int messageRes) {
        this.key = key;
        this.featureNameRes = featureNameRes;
        this.messageRes = messageRes;
    }
}
