/*
 * Holds one shared constant, made by passing an empty Optional to hb1.a.
 */
package unnamed;

import java.util.Optional;

public abstract class EmptyOptionalHolder {
    public static final ads_mobile_sdk.hb1 emptyOptional = ads_mobile_sdk.hb1.a(Optional.empty());
}
