/*
 * Produces one of three objects chosen by the kind byte, with arg1 and arg2 typed by kind. Kind 0
 * turns a ComponentSpec into a resolved component, kind 1 builds a WorkRequestSpec, and any other
 * kind reads the data-collection default. Each get call runs the construction again. Arguments of
 * the wrong type for a kind fail with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentFactory implements ValueSupplier {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * Kind 0 expects a ClientSetsPair and a ComponentSpec, kind 1 a Context and a name, and any
     * other value an AppInstance and a Context.
     */
    public ComponentFactory(Object first, Object second, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        // The default true is used only by the last branch, when neither the prefs nor the
        // manifest supply a value.
        boolean enabled = true;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (kind) {
            case 0: {
                ClientSetsPair clientSets = (ClientSetsPair) first;
                ComponentSpec componentSpec = (ComponentSpec) second;
                Resolver2 resolver2 = componentSpec.factory;
                ConfigHolder3 configHolder3 = new ConfigHolder3();
                HashSet directTypes = new HashSet();
                HashSet providerTypes = new HashSet();
                HashSet deferredTypes = new HashSet();
                HashSet setTypes = new HashSet();
                HashSet providerSetTypes = new HashSet();
                Set dependencies = componentSpec.dependencies;
                Set events = componentSpec.events;
                // sort the dependencies by injection kind (0 direct, 2 deferred, else provider) and set type (2)
                for (Dependency dependency : (Set<Dependency>) dependencies) {
                    boolean isDirect = dependency.injection == 0;
                    QualifiedType target = dependency.target;
                    boolean isSet = 2 == dependency.type;
                    if (isDirect) {
                        if (isSet) {
                            setTypes.add(target);
                        } else {
                            directTypes.add(target);
                        }
                    } else if (2 == dependency.injection) {
                        deferredTypes.add(target);
                    } else if (isSet) {
                        providerSetTypes.add(target);
                    } else {
                        providerTypes.add(target);
                    }
                }
                // Declaring any events makes the component depend directly on EventPublisher, even
                // without a declared dependency on it.
                if (!events.isEmpty()) {
                    directTypes.add(QualifiedType.of(EventPublisher.class));
                }
                // Read-only views keep the resolver from changing the collected sets.
                configHolder3.directTypes = Collections.unmodifiableSet(directTypes);
                configHolder3.providerTypes = Collections.unmodifiableSet(providerTypes);
                configHolder3.deferredTypes = Collections.unmodifiableSet(deferredTypes);
                configHolder3.setTypes = Collections.unmodifiableSet(setTypes);
                configHolder3.providerSetTypes = Collections.unmodifiableSet(providerSetTypes);
                configHolder3.container = clientSets;
                return resolver2.resolve(configHolder3);
            }
            case 1: {
                Context appContext = (Context) first;
                String name = (String) second;
                return new WorkRequestSpec(appContext, name);
            }
            default: {
                AppInstance appInstance = (AppInstance) first;
                Context context = (Context) second;
                String persistenceKey = appInstance.persistenceKey();
                EventPublisher eventPublisher = (EventPublisher) appInstance.components.get(EventPublisher.class);
                DataCollectionState dataCollectionState = new DataCollectionState();
                Context storageContext = context.createDeviceProtectedStorageContext();
                // The prefs file lives in device-protected storage, is named with the app's
                // persistence key and is opened in private mode (0).
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
                // A stored pref beats manifest meta-data, which beats the default true. For
                // example, no pref and meta-data false gives false.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        // A missing package is swallowed below, which leaves enabled true.
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            // 128: include the manifest meta-data
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                dataCollectionState.enabled = enabled;
                return dataCollectionState;
            }
        }
    }
}
