/*
 * Static holder for the reflective metadata of one delegated property and the DataStore delegate
 * behind it, stored under the name biometric_ciphertext.
 */
package unnamed;

public abstract class BiometricStorage {
  /** Metadata of the delegated biometricCiphertextDataStore property. */
  public static final PropertyHandle[] delegatedProperties;
  public static final DataStoreDelegate ciphertextStore;

  static {
    // The descriptor is the JVM signature of a getter that takes a Context and returns a
    // DataStore.
    PropertyRef ciphertextProperty = new PropertyRef(BiometricStorage.class, "biometricCiphertextDataStore",
        "getBiometricCiphertextDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    ReflectionHooks.factory.getClass();
    delegatedProperties = new PropertyHandle[]{ciphertextProperty};
    ciphertextStore = DataStoreDelegates.create("biometric_ciphertext", new DataStoreSerializerHolder(new SwitchFunction((byte)12), (byte)28), null, 12);
  }
}
