/*
 * Base for drawable vertex data. Subclasses provide the FloatBuffer, the number of floats per
 * vertex and the draw call, and the base derives the vertex count and byte stride from them. Each
 * instance also holds its own copy of the identity matrix, exposed through getCoords.
 */
package app.render.gl;

import java.nio.FloatBuffer;

import com.otaliastudios.opengl.core.GlViewportAware;
import com.otaliastudios.opengl.core.Egloo;

public abstract class VertexSource extends GlViewportAware {

    private final float[] coords = opengl.GlUtilsKt.copyMatrix(Egloo.IDENTITY_MATRIX);
    private int drawCount;

    public abstract void draw();

    public abstract int getComponentCount();

    public final float[] getCoords() {
        return this.coords;
    }

    public abstract FloatBuffer getBuffer();

    public final int getDrawCount() {
        return this.drawCount;
    }

    public int getVertexCount() {
        // Uses limit, not capacity. For example, 8 floats at 2 components give 4 vertices.
        return getBuffer().limit() / getComponentCount();
    }

    public int getStride() {
        // 4 is the byte size of one float, so two components give a stride of 8.
        return getComponentCount() * 4;
    }
}
