package unnamed;

import android.opengl.GLES20;

import java.util.HashMap;

/** Attribute and uniform locations of the linked glass program; uniforms are looked up once. */
public final class AttributeLocations {
    public final int programId;
    public final int positionLocation;
    public final int texCoordLocation;
    public final HashMap<String, Integer> uniforms = new HashMap<>();

    public AttributeLocations(int programId) {
        this.programId = programId;
        this.positionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        this.texCoordLocation = GLES20.glGetAttribLocation(programId, "aTexCoord");
    }

    /** Location of a uniform, -1 when the program has none of that name. */
    public int uniform(String name) {
        Integer location = uniforms.get(name);
        if (location == null) {
            location = GLES20.glGetUniformLocation(programId, name);
            uniforms.put(name, location);
        }
        return location;
    }
}
