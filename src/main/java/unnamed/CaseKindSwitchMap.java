/*
 * Builds a lookup table from CaseKind ordinals to switch case numbers 1 to 4, so switches over
 * CaseKind values can branch on plain ints.
 */
package unnamed;

public abstract class CaseKindSwitchMap {
  public static final int[] $SwitchMap$unnamed$CaseKind;
  
  static {
    int[] arrayOfInt = new int[CaseKind.values().length];
    try {
      arrayOfInt[0] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[1] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[2] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[3] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    $SwitchMap$unnamed$CaseKind = arrayOfInt;
  }
}
