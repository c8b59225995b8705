/*
 * Adds two encoded duration longs with saturation, formats a source location into a log builder,
 * and returns a lookup result for a name from a lazily made shared factory. The sum deals with
 * infinite values, with values that do not fit in nanoseconds, and with overflow.
 */
package unnamed;

public abstract class DurationAndLogUtils {
  public static ServiceFactory instanceCache;
  
  public static final long addDurations(long paramLong1, long paramLong2) {
    DurationUnit durationUnit = DurationUnit.NANOSECONDS;
    long l = DispatcherHolder.convertTo(paramLong2, durationUnit);
    // This test is true only for Long.MAX_VALUE and Long.MIN_VALUE: MAX minus 1 with bit 0 set is
    // MAX, and MIN minus 1 wraps to MAX. A first value at either extreme is returned unchanged
    // unless the second value is infinite with the opposite sign.
    if ((1L | paramLong1 - 1L) == Long.MAX_VALUE) {
      if (DispatcherHolder.isInfinite(paramLong2) && (paramLong1 ^ l) < 0L) {
        CryptoComponentFactory.throwIllegalArgument("Summing infinities of different signs");
        return 0L;
      } 
      return paramLong1;
    } 
    if ((1L | l - 1L) == Long.MAX_VALUE) {
      // the second duration does not fit in nanoseconds, so it is added in two halves
      long l4;
      if (((int)paramLong2 & 0x1) == 0) {
        l4 = DurationKt.ofNanos((paramLong2 >> 1L) / 2L);
      } else if (DispatcherHolder.isInfinite(paramLong2)) {
        l4 = DispatcherHolder.times(Integer.signum(2), paramLong2);
      } else {
        long l2 = paramLong2 >> 1L;
        long l3 = l2 / 2L;
        // The millisecond half is turned into nanoseconds only while l3 lies within about 4.6e12,
        // so l3 * 1000000 stays within half the long range; otherwise it stays in milliseconds.
        if (-4611686018426L <= l3 && l3 < 4611686018427L) {
          l4 = DurationKt.ofNanos(l3 * 1000000L + (l2 - l3 * 2L) * 1000000L / 2L);
        } else {
          l4 = DurationKt.ofMillis(l3);
        } 
      } 
      long l5 = DispatcherHolder.convertTo(l4, durationUnit);
      // If the half is itself at an extreme, it is returned as the sum.
      if ((1L | l5 - 1L) == Long.MAX_VALUE)
        return l5; 
      // Otherwise the half and then the rest, taken from minus, are added one at a time through
      // recursion, so each addition has operands that fit.
      return addDurations(addDurations(paramLong1, l4), DispatcherHolder.minus(paramLong2, l4));
    } 
    long l6 = l + paramLong1;
    // The result's sign differs from both operands only on overflow. For example, MAX + 1 wraps to
    // MIN, so the sum clamps to MAX or MIN by the first value's sign.
    if (((l ^ l6) & (paramLong1 ^ l6)) < 0L) {
      if (paramLong1 < 0L)
        return Long.MIN_VALUE; 
      return Long.MAX_VALUE;
    } 
    return l6;
  }
  
  /**
   * Writes "file.method:line" only when paramInt is 1 and the location is known, and returns
   * whether anything was written.
   */
  public static boolean appendSourceLocation(int paramInt, SourceLocation paramSourceLocation, StringBuilder paramStringBuilder) {
    if (paramInt - 1 == 0 && paramSourceLocation != SourceLocation.UNKNOWN) {
      paramStringBuilder.append(paramSourceLocation.getFileName());
      paramStringBuilder.append('.');
      paramStringBuilder.append(paramSourceLocation.getMethodName());
      paramStringBuilder.append(':');
      paramStringBuilder.append(paramSourceLocation.getLineNumber());
      return true;
    } 
    return false;
  }
  
  public static LookupResult lookupByName(String paramString) {
    // bit flags of the required properties that have been set
    byte b = (byte)(0x0 | 0x1);
    b = (byte)(b | 0x2);
    if (b == 3) {
      LookupKey lookupKey = new LookupKey(paramString, 1);
      // The factory is made at most once, under the class lock, and every call reuses it for
      // getOrCreate with a new LookupKey of the name.
      synchronized (DurationAndLogUtils.class) {
        ServiceFactory serviceFactory1 = instanceCache;
        ServiceFactory serviceFactory2 = serviceFactory1;
        if (serviceFactory1 == null) {
          serviceFactory2 = new ServiceFactory((byte)2);
          instanceCache = serviceFactory2;
        } 
        return (LookupResult)serviceFactory2.getOrCreate(lookupKey);
      } 
    } 
    StringBuilder stringBuilder = new StringBuilder();
    if ((b & 0x1) == 0)
      stringBuilder.append(" enableFirelog"); 
    if ((b & 0x2) == 0)
      stringBuilder.append(" firelogEventType"); 
    throw new IllegalStateException("Missing required properties:".concat(String.valueOf(stringBuilder)));
  }
}
