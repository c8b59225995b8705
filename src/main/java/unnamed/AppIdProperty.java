/*
 * Kotlin property reference for ConfigModel's appId, shared through the single INSTANCE; get casts
 * its argument to ConfigModel, so any other type fails with ClassCastException, and returns
 * getAppId().
 */
package unnamed;

import com.onesignal.core.internal.config.ConfigModel;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AppIdProperty extends PropertyReference1Impl {
    public static final AppIdProperty INSTANCE;

    static {
        AppIdProperty property = new AppIdProperty();
        INSTANCE = property;
    }

    public AppIdProperty() {
        super(ConfigModel.class, "appId", "getAppId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ConfigModel) obj).getAppId();
    }
}
