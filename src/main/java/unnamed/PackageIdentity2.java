/*
 * Value pairing a package name with a boolean flag, compared and hashed on those two fields
 * together with fixed constants. Its string form is the package name alone.
 */
package unnamed;

import java.util.Arrays;

public final class PackageIdentity2 {
  public final String packageName;
  public final boolean isTrusted;

  public PackageIdentity2(String packageName, boolean isTrusted) {
    FontCompat.checkNotEmpty(packageName);
    this.packageName = packageName;
    FontCompat.checkNotEmpty("com.google.android.gms");
    this.isTrusted = isTrusted;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PackageIdentity2)) {
      return false;
    } else {
      PackageIdentity2 PackageIdentity2 =
          (PackageIdentity2) obj;
      // Only the first and last terms compare instance fields; the two middle terms compare the
      // same constants on every call.
      return ClampUtils.equal(this.packageName, PackageIdentity2.packageName)
          && ClampUtils.equal("com.google.android.gms", "com.google.android.gms")
          && ClampUtils.equal(null, null)
          && this.isTrusted == PackageIdentity2.isTrusted;
    }
  }

  @Override
  public final int hashCode() {
    // Only packageName and isTrusted differ between instances; the other array elements are the
    // same for every object.
    return Arrays.hashCode(
        new Object[] {
          this.packageName,
          "com.google.android.gms",
          null,
          Integer.valueOf(4225),
          Boolean.valueOf(this.isTrusted)
        });
  }

  @Override
  public final String toString() {
    // A null name goes to NullChecks.fail, and the throw null after it raises NullPointerException
    // if fail returns.
    if (this.packageName == null) {
      NullChecks.fail(null);
      throw null;
    }
    return this.packageName;
  }
}
