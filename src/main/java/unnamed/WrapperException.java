package unnamed;

/**
 * Exception to wrap a normal {@link Throwable}
 */
public final class WrapperException extends Exception {

  /**
   * The wrapped throwable becomes the cause and supplies the message.
   */
  public WrapperException(Throwable cause) {
    super(cause);
  }
}
