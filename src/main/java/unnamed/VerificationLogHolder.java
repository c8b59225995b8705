/*
 * Holds a single PlayCoreTaskHelper, made once when the class loads, for shared use as a logger.
 */
package unnamed;

public abstract class VerificationLogHolder {
  public static final PlayCoreTaskHelper LOGGER = new PlayCoreTaskHelper("PhoneskyVerificationUtils", (byte)27);
}
