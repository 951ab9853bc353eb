package app.gl;

import android.opengl.GLES20;

import gldebug.GlLog;

import runtime.GlEnumResolver;
import runtime.IllegalStateException2;

/**
 * A shader variable (attribute or uniform variable) -- i.e. a variable in a GLSL program.
 */
public final class ShaderVariable {

    public static final class Factory {

        public final ShaderVariable attribute(int program, String name) {
            return new ShaderVariable(program, VariableKind.ATTRIB, name);
        }

        public final ShaderVariable uniform(int program, String name) {
            return new ShaderVariable(program, VariableKind.UNIFORM, name);
        }

        private Factory() {
        }
    }

    public static final Factory factory = new Factory();

    private final int handle;

    private final int location;
    private final String name;

    private enum VariableKind {
        ATTRIB,
        UNIFORM
    }

    /**
     * Looks up the location once, at construction, so the program must already be linked and its
     * GL context current on the calling thread.
     */
    private ShaderVariable(int program, VariableKind variableKind, String name) {
        this.name = name;
        int location;
        switch (variableKind) {
            case ATTRIB:
                // GL returns -1 when the name is not an active variable of the program, which
                // includes one the compiler removed as unused.
                location = GLES20.glGetAttribLocation(GlEnumResolver.resolve(program), name);
                break;
            case UNIFORM:
                location = GLES20.glGetUniformLocation(GlEnumResolver.resolve(program), name);
                break;
            default:
                throw new IllegalStateException2();
        }
        // The raw GL location is kept separately from the handle derived from it below.
        this.location = location;
        GlLog.checkLocation(location, this.name);
        this.handle = GlEnumResolver.resolve(location);
    }

    public final int getHandle() {
        return this.handle;
    }

    public final int getLocation() {
        return this.location;
    }
}
