/*
 * Creates fragments through the host's context. Loads fragment classes through a static two-level
 * cache, keyed first by class loader and then by class name. The checked loader turns lookup
 * failures into UnsupportedBackendException.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public final class FragmentFactory {
    public static final SmallArrayMap classCache = new SmallArrayMap(0);
    public final TransitionHost host;

    public FragmentFactory(TransitionHost host) {
        this.host = host;
    }

    public final Fragment instantiate(String name) {
        return Fragment.instantiate(host.hostCallback.context, name, null);
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String name) throws ClassNotFoundException {
        SmallArrayMap cache = classCache;
        SmallArrayMap classMap = (SmallArrayMap) cache.get(classLoader);
        if (classMap == null) {
            classMap = new SmallArrayMap(0);
            cache.put(classLoader, classMap);
        }
        Class<?> cls = (Class) classMap.get(name);
        if (cls == null) {
            // The class is loaded without running its static initializers. Only successful lookups
            // are cached, so a name that is not found is looked up again on every call.
            cls = Class.forName(name, false, classLoader);
            classMap.put(name, cls);
        }
        return cls;
    }

    public static Class loadFragmentClassChecked(ClassLoader classLoader, String name) {
        try {
            return loadFragmentClass(classLoader, name);
        } catch (ClassNotFoundException e) {
            // Both failures are rethrown with the class name in the message and the original
            // exception as the cause.
            throw new UnsupportedBackendException(Errors.concat("Unable to instantiate fragment ", name, ": make sure class name exists"), e, (byte) 1);
        } catch (ClassCastException e2) {
            throw new UnsupportedBackendException(Errors.concat("Unable to instantiate fragment ", name, ": make sure class is a valid subclass of Fragment"), e2, (byte) 1);
        }
    }
}
