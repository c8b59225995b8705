/*
 * Hands a ValueSource and a ValueTarget to ValueHolder2 and adds nothing more.
 */
package unnamed;

public final class ConnectionAdapter extends ValueHolder2 {
  public ConnectionAdapter(ValueSource source, ValueTarget target) {
    super(source, target);
  }
}
