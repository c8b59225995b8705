/*
 * Static holder for the property metadata and the data store delegate named remote_config. Both
 * are built once, in the static initializer.
 */
package unnamed;

public abstract class RemoteConfigHolder {
    public static final KPropertyDelegate[] properties;
    public static final DataStoreDelegate remoteConfigStore;

    static {
        PropertyRef r = new PropertyRef(RemoteConfigHolder.class, "remoteConfigDataStore", "getRemoteConfigDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        ReflectionHolder.factory.getClass();
        // The single property reference here describes the remoteConfigDataStore property that
        // remoteConfigStore backs.
        properties = new KPropertyDelegate[] { r };

        DataStoreVersionHolder versionHolder = new DataStoreVersionHolder((byte) 14);
        StoreHandler handler = new StoreHandler(versionHolder, (byte) 28);
        remoteConfigStore = KotlinHelpers.dataStore("remote_config", handler, null, 12);
    }
}
