package app.render.gl;

import java.nio.FloatBuffer;

import wc.GlComponent;
import wc.GlLog;

public abstract class VertexSource extends GlComponent {

    private final float[] coords = opengl.GlUtilsKt.copyMatrix(GlLog.DEFAULT_COORDS);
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
        // Uses limit, not capacity. For example, 8 floats with 2 components give 4 vertices.
        return getBuffer().limit() / getComponentCount();
    }

    public int getStride() {
        // Bytes per vertex at 4 bytes per float, so 2 components give a stride of 8.
        return getComponentCount() * 4;
    }
}
