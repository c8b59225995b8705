/*
 * Decides for each class whether adapter constructors can be found for it, and caches the answer.
 * getAdapterType first looks for a generated adapter class named after the key. If there is none,
 * and the class reports no lifecycle methods of its own, it gathers the constructor lists of its
 * LifecycleListener superclass and interfaces, recursing into each one. The type results and the
 * constructor lists live in two static maps that all calls share.
 */
package unnamed;
import androidx.lifecycle.ClassesInfoCacheAccess;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterLoader
{
    /**
     * Maps a class to its list of adapter constructors. It is filled only on the paths where
     * getAdapterType settles on 2 for that class.
     */
    public static final HashMap adapterConstructors;
    /**
     * Holds the computed type, 1 or 2, per class, so a later call for the same class returns at
     * once.
     */
    public static final HashMap generatedApiCache;
    
    /**
     * Creates the adapter with the listener as the only constructor argument. Reflective access,
     * instantiation and invocation failures are each wrapped in a RuntimeException.
     */
    public static void invokeConstructor(final Constructor constructor, final LifecycleListener listener) {
        try {
            final Object adapter = constructor.newInstance(listener);
            adapter.getClass();
            Errors.castFailure(adapter);
            throw null;
        }
        catch (final IllegalAccessException cause) {
            throw new RuntimeException(cause);
        }
        catch (final InstantiationException cause2) {
            throw new RuntimeException(cause2);
        }
        catch (final InvocationTargetException cause3) {
            throw new RuntimeException(cause3);
        }
    }
    
    /**
     * Returns 1 when no constructor list is recorded for key, and 2 when one is stored in
     * adapterConstructors.
     */
    public static int getAdapterType(final Class key) {
        final HashMap generatedApiCache = LifecycleAdapterLoader.generatedApiCache;
        final Integer cached = (Integer)generatedApiCache.get(key);
        if (cached != null) {
            return cached;
        }
        final String canonicalName = key.getCanonicalName();
        int type = 1;
        // Classes without a canonical name, such as anonymous or local classes, skip the search
        // and are cached as 1.
        if (canonicalName != null) {
            List adapters = null;
            AccessibleObject constructor;
            // Looks for a generated "<Name>_LifecycleAdapter" class in the same package.
            try {
                final Package keyPackage = key.getPackage();
                String adapterName = key.getCanonicalName();
                String packageName;
                if (keyPackage != null) {
                    packageName = keyPackage.getName();
                }
                else {
                    packageName = "";
                }
                packageName.getClass();
                // Strips the package prefix and its dot, so a.b.Outer.Inner in package a.b becomes
                // Outer.Inner.
                if (packageName.length() != 0) {
                    adapterName.getClass();
                    adapterName = adapterName.substring(packageName.length() + 1);
                }
                adapterName.getClass();
                // Dots in nested names become underscores, so Outer.Inner gives
                // Outer_Inner_LifecycleAdapter.
                final String simpleName = StringUtils.replace(adapterName, ".", "_", false).concat("_LifecycleAdapter");
                // The adapter class must declare a constructor that takes the key class itself.
                // setAccessible allows a non-public one to be used.
                constructor = Class.forName(packageName.length() != 0 ? packageName + "." + simpleName : simpleName).getDeclaredConstructor(key);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            }
            catch (final ClassNotFoundException ex) {
                constructor = null;
            }
            catch (final NoSuchMethodException ex2) {
                // A generated class without the expected constructor goes to Checks.rethrow; if
                // that returns, 0 comes back and nothing is cached.
                Checks.rethrow(ex2);
                return 0;
            }
            final HashMap adapterConstructors = LifecycleAdapterLoader.adapterConstructors;
            if (constructor != null) {
                adapterConstructors.put(key, CollectionsKt.listOf(constructor));
                type = 2;
            }
            else if (!ClassesInfoCacheAccess.hasLifecycleMethods(key)) {
                final Class superclass = key.getSuperclass();
                if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                    superclass.getClass();
                    // If any listener supertype resolves to 1, key is cached as 1 and no list is
                    // stored for it.
                    if (getAdapterType(superclass) == 1) {
                        generatedApiCache.put(key, type);
                        return type;
                    }
                    final Object value = adapterConstructors.get(superclass);
                    value.getClass();
                    // Copies the superclass's list, so the addAll calls below never change the
                    // list stored for the superclass.
                    adapters = new ArrayList((Collection)value);
                }
                final Class[] interfaces = key.getInterfaces();
                interfaces.getClass();
                for (int length = interfaces.length, i = 0; i < length; ++i) {
                    final Class clazz = interfaces[i];
                    if (clazz != null && LifecycleListener.class.isAssignableFrom(clazz)) {
                        clazz.getClass();
                        if (getAdapterType(clazz) == 1) {
                            generatedApiCache.put(key, type);
                            return type;
                        }
                        if (adapters == null) {
                            adapters = new ArrayList();
                        }
                        final Object value2 = adapterConstructors.get(clazz);
                        value2.getClass();
                        adapters.addAll((Collection)value2);
                    }
                }
                // Type 2 applies only when at least one listener supertype contributed a list.
                if (adapters != null) {
                    adapterConstructors.put(key, adapters);
                    type = 2;
                }
            }
        }
        generatedApiCache.put(key, type);
        return type;
    }
    
    static {
        generatedApiCache = new HashMap();
        adapterConstructors = new HashMap();
    }
}
