/*
 * Compiles GLSL source into a GL shader object and keeps the resulting shader name. The source
 * constructor runs the one shared Compiler, then hands off to the two-int constructor, so shaderId
 * receives the shader type and handle receives the compiled name. Each method issues GL calls and
 * so needs a current GL context on the calling thread.
 */
package app.gl;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import opengl.GlConstants;

/**
 * Creates a shader.
 */
public final class Shader2 {

    /**
     * Singleton shader compiler.
     */
    private static final class Compiler {

        /**
         * The info log is read before glDeleteShader because the log belongs to that shader
         * object. On a zero compile status the shader is deleted before the throw, so a failed
         * compile leaves no shader object behind.
         */
        private final int compileShader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            Egloo.checkGlError("glCreateShader type=" + type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] status = new int[1];
            GLES20.glGetShaderiv(shader, GlConstants.getCompileStatus(), status, 0);
            if (status[0] == 0) {
                String message = "Could not compile shader " + type + ": '" + ((Object) GLES20.glGetShaderInfoLog(shader)) + "' source: " + source;
                GLES20.glDeleteShader(shader);
                throw new RuntimeException(message);
            }
            return shader;
        }

        private Compiler() {
        }

        public static final int create(Compiler compiler, int type, String source) {
            return compiler.compileShader(type, source);
        }
    }

    private static final Compiler COMPILER = new Compiler();

    private final int handle;

    private final int shaderId;

    public Shader2(int type, String source) {
        this(type, Compiler.create(COMPILER, type, source));
    }

    public final void delete() {
        GLES20.glDeleteShader(this.handle);
    }

    /**
     * Returns handle, the GL shader name, not the shaderId field.
     */
    public final int getShaderId() {
        return this.handle;
    }

    public Shader2(int shaderId, int handle) {
        this.shaderId = shaderId;
        this.handle = handle;
    }
}
