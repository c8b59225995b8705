/*
 * Holds client-hint fields in final references and compares instances field by field. hashCode
 * covers the same fields, so equal instances hash equally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

/** User-Agent Client Hints. */
public final class UserAgentClientHints {

  public final ArrayList<String[]> brands;
  public final String model;
  public final String platform;
  public final String platformVersion;
  public final String architecture;
  public final String fullVersion;
  public final boolean mobile;
  public final int bitness;
  public final ArrayList<String> formFactors;

  static {
    Collections.unmodifiableSet(
        new HashSet<>(
            Arrays.asList(
                new String[] {"Desktop", "Automotive", "Mobile", "Tablet", "", "", "Watch"})));
  }

  /**
   * Stores both lists as given, without copying, so later changes made by the caller show through.
   */
  public UserAgentClientHints(
      ArrayList<String[]> brands,
      String model,
      String platform,
      String platformVersion,
      String architecture,
      String fullVersion,
      boolean mobile,
      int bitness,
      ArrayList<String> formFactors) {
    this.brands = brands;
    this.model = model;
    this.platform = platform;
    this.platformVersion = platformVersion;
    this.architecture = architecture;
    this.fullVersion = fullVersion;
    this.mobile = mobile;
    this.bitness = bitness;
    this.formFactors = formFactors;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof UserAgentClientHints)) {
      return false;
    } else {
      UserAgentClientHints other = (UserAgentClientHints) obj;
      // model and platform may be null here. brands, platformVersion, architecture, fullVersion
      // and formFactors are dereferenced on this side, so they must be non-null.
      return mobile == other.mobile
          && bitness == other.bitness
          && brands.equals(other.brands)
          && Objects.equals(model, other.model)
          && Objects.equals(platform, other.platform)
          && platformVersion.equals(other.platformVersion)
          && architecture.equals(other.architecture)
          && fullVersion.equals(other.fullVersion)
          && formFactors.equals(other.formFactors);
    }
  }

  @Override
  public final int hashCode() {
    // mobile is boxed for Objects.hash. The constant false adds the same amount to every hash, so
    // only the real fields make it vary.
    Boolean mobileFlag = mobile;
    return Objects.hash(
        brands,
        model,
        platform,
        platformVersion,
        architecture,
        fullVersion,
        mobileFlag,
        bitness,
        false,
        formFactors);
  }
}
