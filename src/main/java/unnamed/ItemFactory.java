/*
 * Produces one of four item types, picked by the kind2 byte given at construction; the superclass
 * always gets 10, whatever the mode.
 */
package unnamed;

public final class ItemFactory extends AbstractAndroidBackend {
  public final byte kind2;

  public ItemFactory(byte mode) {
    super((byte) 10);
    this.kind2 = mode;
  }

  @Override
  public final Object createValue() {
    // Any mode other than 0, 1 or 2 yields FallbackItem.
    switch (this.kind2) {
      case 0:
        return new ItemOne();
      case 1:
        return new ItemTwo();
      case 2:
        return new AlternateItem();
      default:
        return new FallbackItem();
    }
  }
}
