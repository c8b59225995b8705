/*
 * Abstract GeneralUtils subtype whose subclasses supply session bytes from getSession.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;

public abstract class SessionHolder3 extends GeneralUtils {
    public abstract Bytes getSession();
}
