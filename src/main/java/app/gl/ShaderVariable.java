/*
 * Looks up where a named attribute or uniform lives in a GL program, once, when the Factory builds
 * the object. The kind picks glGetAttribLocation or glGetUniformLocation, and the location is
 * passed to Egloo.checkGlProgramLocation before it is stored, so getHandle and getLocation return
 * the same value.
 */
package app.gl;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import kotlin.NoWhenBranchMatchedException;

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
     * The program must already be linked for the lookup to find active names. GL reports -1 for a
     * name that is not an active variable of that kind.
     */
    private ShaderVariable(int program, VariableKind variableKind, String name) {
        this.name = name;
        int location;
        switch (variableKind) {
            case ATTRIB:
                location = GLES20.glGetAttribLocation(program, name);
                break;
            case UNIFORM:
                location = GLES20.glGetUniformLocation(program, name);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // location is assigned before the check and handle after it, so both fields end up holding
        // the same looked-up value.
        this.location = location;
        Egloo.checkGlProgramLocation(location, this.name);
        this.handle = location;
    }

    public final int getHandle() {
        return this.handle;
    }

    public final int getLocation() {
        return this.location;
    }
}
