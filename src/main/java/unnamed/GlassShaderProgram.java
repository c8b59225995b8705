package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** The linked glass program of the GL path with its EGL context, framebuffer and full-screen quad. */
public final class GlassShaderProgram {
    public static final int DEFAULT_FLAGS = 0;

    public final EglSession egl;
    public final int programId;
    public final AttributeLocations attributes;
    public final ReadbackCache cache = new ReadbackCache();
    public final RenderTarget target = new RenderTarget();
    /** Triangle strip over the framebuffer; its first row is the top of the glass. */
    public final FloatBuffer positions = floats(-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f);
    public final FloatBuffer texCoords = floats(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);

    public GlassShaderProgram(EglSession egl, int programId, AttributeLocations attributes) {
        this.egl = egl;
        this.programId = programId;
        this.attributes = attributes;
    }

    static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
