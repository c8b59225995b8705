package unnamed;

import java.util.logging.Logger;

/**
 * The metrics SDK's throttled logger that ObserverRegistry (an observed measurement) keeps over its
 * class logger. No caller logs through it yet, so it holds only the logger (the rate limits the SDK
 * applies are the two RateLimiters CallbackRegistration builds inline).
 */
public final class ThrottlingLogger {
    public final Logger delegate;

    public ThrottlingLogger(Logger delegate) {
        this.delegate = delegate;
    }
}
