/*
 * Binds a level and two flags once, then forwards a message with zero to three arguments to
 * logger.log, filling the unused argument slots with null.
 */
package unnamed;

public final class MessageLogger {
    public final Logger3 logger;
    public final byte level;
    public final boolean includeTrace;
    public final boolean silent;

    public MessageLogger(Logger3 logger, int level, boolean includeTrace, boolean silent) {
        this.logger = logger;
        // Narrowed to a byte, so a level outside -128 to 127 wraps; for example, 200 is stored as
        // -56.
        this.level = (byte) level;
        this.includeTrace = includeTrace;
        this.silent = silent;
    }

    public final void provideDesktopApplication(String str) {
        this.logger.log(this.level, this.includeTrace, this.silent, str, null, null, null);
    }

    /**
     * The argument comes first in this signature but is passed after the message, the same as in
     * the other methods.
     */
    public final void provideTypedEnvelope(Object obj, String str) {
        this.logger.log(this.level, this.includeTrace, this.silent, str, obj, null, null);
    }

    public final void provideGsonEnvelope(String str, Object obj, Object obj2) {
        this.logger.log(this.level, this.includeTrace, this.silent, str, obj, obj2, null);
    }

    public final void provideSubscriber(String str, Object obj, Object obj2, Object obj3) {
        this.logger.log(this.level, this.includeTrace, this.silent, str, obj, obj2, obj3);
    }
}
