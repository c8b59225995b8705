/*
 * Callable that wraps one of the source's two values in a new ValueHolder on every call; kind 0
 * picks primary, and any other kind picks secondary.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HolderFactoryCallable implements Callable {
  public final byte kind;
  
  public final HolderSource source;
  
  public HolderFactoryCallable(HolderSource paramHolderSource, byte paramByte) {
    this.kind = paramByte;
    this.source = paramHolderSource;
  }
  
  @Override
  public final Object call() {
    byte b = this.kind;
    HolderSource holderSource = this.source;
    switch (b) {
      case 0:
        return new ValueHolder(holderSource.primary);
      default:
        return new ValueHolder(holderSource.secondary);
    } 
  }
}
