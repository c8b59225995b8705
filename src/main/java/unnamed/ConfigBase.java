/*
 * Abstract binder-stub base that passes 0 to its superclass constructor and exposes a zero
 * DEFAULT_FLAGS constant.
 */
package unnamed;

public abstract class ConfigBase extends BinderStub implements ConfigInterface {

  public static final int DEFAULT_FLAGS = 0;

  protected ConfigBase() {
    super(0);
  }
}
