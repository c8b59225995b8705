package unnamed;

/*
 * Stand-ins for the ads SDK's load exceptions that LoadError (an R8 copy of the SDK's load-error
 * record) sorts into categories: a severe load failure (category 2), a wrapper whose cause is
 * classified instead, and a severe cause. The SDK is not served and nothing in the app throws them.
 */

/** A load failure the SDK treats as severe (category 2). */
class SevereLoadException extends Exception {
    SevereLoadException(String message) {
        super(message);
    }
}

/** A load failure wrapping the cause that LoadError classifies. */
class WrappedLoadException extends Exception {
    WrappedLoadException(Throwable cause) {
        super(cause);
    }
}

/** A cause the SDK treats as severe (category 2) when it comes wrapped. */
class SevereLoadCause extends RuntimeException {
    SevereLoadCause(String message) {
        super(message);
    }
}
