package unnamed;

import javax.inject.Provider;

/** The camera component of one camera, by its key: [camera] provides that camera. */
public final class CameraSubcomponent {
    public final CameraComponent owner;
    public final CameraKey key;
    public final Object cache;
    public final Provider camera;

    public CameraSubcomponent(CameraComponent owner, CameraKey key, Object cache) {
        this.owner = owner;
        this.key = key;
        this.cache = cache;
        this.camera = () -> new CameraHandle((String) key.value);
    }
}
