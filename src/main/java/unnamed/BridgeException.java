/*
 * A final exception type extending nx8, with a no-argument constructor and a cause-taking one.
 */
package unnamed;

public final class BridgeException extends nx8 {
  public BridgeException() {}

  public BridgeException(Throwable cause) {}
}
