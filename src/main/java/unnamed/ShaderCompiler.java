package unnamed;

import android.opengl.GLES20;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Compiles the shaders of the glass GL path. */
public final class ShaderCompiler {
    /** Source of the glass fragment shader. */
    public static final Lazy<String> fragmentSource = LazyKt.lazy(() -> GlassShaders.GLSL_FRAGMENT);

    private ShaderCompiler() {
    }

    /** A compiled shader of that type (GL_VERTEX_SHADER or GL_FRAGMENT_SHADER), or 0 on failure. */
    public static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
