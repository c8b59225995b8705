/*
 * A Permission whose names set starts with its own name only. Equality and hashCode use just that
 * set and getActions prints it. implies accepts another MultiNamePermission with the same name or
 * whose names all lie in this set.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class MultiNamePermission extends Permission {
    public final HashSet names;

    public MultiNamePermission(String name) {
        super(name);
        this.names = new HashSet();
        this.names.add(name);
    }

    @Override  // java.security.Permission
    public final boolean equals(Object obj) {
        if(!(obj instanceof MultiNamePermission)) {
            return false;
        }
        HashSet otherNames = ((MultiNamePermission)obj).names;
        return this.names.equals(otherNames);
    }

    @Override  // java.security.Permission
    public final String getActions() {
        return this.names.toString();
    }

    @Override  // java.security.Permission
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override  // java.security.Permission
    public final boolean implies(Permission permission) {
        // names is public and mutable, so added entries widen what is implied; {"a", "b"} implies
        // a permission named "b".
        return permission instanceof MultiNamePermission && (this.getName().equals(permission.getName()) || this.names.containsAll(((MultiNamePermission)permission).names));
    }
}
