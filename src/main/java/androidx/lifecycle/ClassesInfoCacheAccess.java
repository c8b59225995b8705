package androidx.lifecycle;

/**
 * Opens the served lifecycle-common's package-private ClassesInfoCache to the app's copy of
 * Lifecycling (LifecycleAdapterLoader): whether a class declares @OnLifecycleEvent methods.
 */
public final class ClassesInfoCacheAccess {
    private ClassesInfoCacheAccess() {}

    public static boolean hasLifecycleMethods(Class<?> klass) {
        return ClassesInfoCache.sInstance.hasLifecycleMethods(klass);
    }
}
