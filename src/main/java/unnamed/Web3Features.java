/*
 * Holds the web3 feature flag: key "features.web3.enabled", a boolean value type, default false,
 * and the extra string "web3".
 */
package unnamed;

public abstract class Web3Features {

  public static FeatureFlag getWeb3Enabled() {
    return WEB3_ENABLED;
  }

  public static final FeatureFlag WEB3_ENABLED =
      new FeatureFlag(
          "features.web3.enabled", BooleanValueType.INSTANCE, Boolean.FALSE, "web3"
      );
}
