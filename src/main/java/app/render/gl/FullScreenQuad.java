/*
 * Supplies a four-vertex 2D triangle strip that covers clip space from -1 to 1 on both axes. The
 * vertices are held in a FloatBuffer filled once per instance from the static QUAD_VERTICES array.
 * draw issues a single glDrawArrays in triangle-strip mode over getVertexCount vertices, which
 * VertexSource derives from the buffer limit, with GL error checks before and after. draw binds no
 * program or attributes itself.
 */
package app.render.gl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.otaliastudios.opengl.core.Egloo;

import kotlin.Unit;

import opengl.GlConstants;

public class FullScreenQuad extends VertexBounds {

    private static final ConstructorToken token;
    private static final float[] QUAD_VERTICES;
    private FloatBuffer buffer;

    static {
        token = new ConstructorToken(null);
        // Order is bottom-left, bottom-right, top-left, top-right, which as a strip forms two
        // triangles covering the quad.
        QUAD_VERTICES = new float[]{
                -1.0f, -1.0f,
                1.0f, -1.0f,
                -1.0f, 1.0f,
                1.0f, 1.0f
        };
    }

    public FullScreenQuad() {
        float[] vertices = QUAD_VERTICES;
        FloatBuffer buffer = com.otaliastudios.opengl.extensions.BuffersKt.floatBufferOf(vertices.length);
        buffer.put(vertices);
        ((Buffer) buffer).clear();
        Unit unit = Unit.INSTANCE;
        this.buffer = buffer;
    }

    @Override
    public void draw() {
        Egloo.checkGlError("glDrawArrays start");
        GLES20.glDrawArrays(GlConstants.getTriangleStripMode(), 0, getVertexCount());
        Egloo.checkGlError("glDrawArrays end");
    }

    @Override
    public FloatBuffer getBuffer() {
        return this.buffer;
    }

    private static final class ConstructorToken {
        public ConstructorToken(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ConstructorToken() {
        }
    }
}
