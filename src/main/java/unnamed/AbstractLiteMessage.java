/*
 * Abstract base message that builds its stub superclass with argument 0.
 */
package unnamed;

public abstract class AbstractLiteMessage extends BinderStub implements LiteMessageMarker {
  public static final int DEFAULT_VALUE = 0;
  protected AbstractLiteMessage() {
    super(0);
  }
}
