package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object obj) {
        ArgumentChecks.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // unnamed.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        // The digest uses toString, so two objects with equal text give equal digests even when
        // equals says they differ.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
