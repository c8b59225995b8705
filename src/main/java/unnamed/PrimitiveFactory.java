/*
 * Contract for building a GeneralUtils from a PrimitiveKey; implementations may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
  GeneralUtils create(PrimitiveKey keyTemplate)
      throws GeneralSecurityException;
}
