/*
 * Abstract subclass of d54 whose constructor hands its byte seed to the superclass.
 */
package unnamed;

public abstract class ByteSeededBase extends d54 {

  public ByteSeededBase(byte seed) {
    super(seed);
  }
}
