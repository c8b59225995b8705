/*
 * Immutable value pairing an actual and an expected sleep time in milliseconds, exposed through
 * SleepMeasurement, with equality, hashing and text all built from both fields.
 */
package unnamed;

public final class FrozenProcess implements SleepMeasurement {
  public final long actualSleepMs;
  
  public final long expectedSleepMs;
  
  public FrozenProcess(long paramLong1, long paramLong2) {
    this.actualSleepMs = paramLong1;
    this.expectedSleepMs = paramLong2;
  }
  
  public final long getActualSleepMs() {
    return this.actualSleepMs;
  }
  
  public final long getExpectedSleepMs() {
    return this.expectedSleepMs;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof FrozenProcess))
      return false; 
    FrozenProcess frozenProcess = (FrozenProcess)paramObject;
    // Two instances are equal only when both durations match.
    return (this.actualSleepMs != frozenProcess.actualSleepMs) ? false : (this.expectedSleepMs == frozenProcess.expectedSleepMs);
  }
  
  @Override
  public final int hashCode() {
    int j = Long.hashCode(this.actualSleepMs);
    int i = Long.hashCode(this.expectedSleepMs);
    // With actual 1 and expected 2 the hash is 1 * 31 + 2 = 33, since Long.hashCode of a small
    // non-negative value is the value itself.
    return (j * 31) + i;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("FrozenProcess(actualSleepMs=");
    stringBuilder.append(this.actualSleepMs);
    stringBuilder.append(", expectedSleepMs=");
    stringBuilder.append(this.expectedSleepMs);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
