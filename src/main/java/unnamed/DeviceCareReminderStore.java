/*
 * Builds static state once when the class loads: a property reference describing the
 * deviceCareReminderDataStore accessor on Context, a one-element properties array holding it, a
 * PresetRepository serializer, and a data store created under the name
 * "device_care_reminder_state".
 */
package unnamed;

public abstract class DeviceCareReminderStore {
    public static final DataStoreDelegate dataStore;
    public static final KPropertyDelegate[] properties;

    public static final PresetRepository serializer;

    static {
        PropertyReference dataStoreProperty = new PropertyReference(DeviceCareReminderStore.class, "deviceCareReminderDataStore", "getDeviceCareReminderDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // the reflection factory is only touched here, its value is unused
        ReflectionSupport.factory.getClass();
        properties = new KPropertyDelegate[]{dataStoreProperty};
        serializer = new PresetRepository();
        dataStore = HttpClient.createDataStore("device_care_reminder_state", new PolymorphicAdapter(new LambdaDispatcher((byte) 7), (byte) 28), null, 12);
    }
}
