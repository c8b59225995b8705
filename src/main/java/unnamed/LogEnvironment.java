/*
 * Protobuf enum of logging environments; each constant stores its wire number, 0 to 3, as a byte
 * that getNumber widens back to int.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum LogEnvironment implements Internal.EnumLite {

    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final byte number;

    LogEnvironment(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
