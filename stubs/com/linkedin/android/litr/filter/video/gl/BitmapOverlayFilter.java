/*
 * Stand-in for BitmapOverlayFilter of LiTr's litr-filters module (com.linkedin.android.litr:litr-filters),
 * which Maven Central doesn't serve here. Only what the app calls: new BitmapOverlayFilter(context, uri, transform)
 * handed to TransformationOptions.Builder.setVideoFilters. It draws the bitmap at the Uri over every video frame,
 * placed by the Transform (size and centre as fractions of the frame, rotation in degrees).
 */
package com.linkedin.android.litr.filter.video.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.linkedin.android.litr.filter.GlFilter;
import com.linkedin.android.litr.filter.Transform;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one bitmap, read from the Uri once in init, as an alpha-blended textured quad over each
 * frame. The quad is placed by a matrix built in init from the Transform: the centre goes from
 * 0..1 fractions, with y measured downward, to -1..1 clip space, so a position of (0.25, 0.25)
 * gives a centre at (-0.5, 0.5). The quad is then rotated and scaled. If the bitmap cannot be
 * decoded, init leaves program at 0, and apply and release then do nothing.
 */
public class BitmapOverlayFilter implements GlFilter {

    private static final String VERTEX_SHADER =
            "uniform mat4 uMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMatrix * aPosition;\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";

    // x, y, u, v of a quad from -1 to 1 drawn as a triangle strip; v is flipped for bitmap rows.
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    private final Context context;
    private final Uri bitmapUri;
    private final Transform transform;
    private final float[] matrix = new float[16];
    private FloatBuffer quad;
    private int program;
    private int texture;

    public BitmapOverlayFilter(Context context, Uri bitmapUri, Transform transform) {
        this.context = context;
        this.bitmapUri = bitmapUri;
        this.transform = transform;
        Matrix.setIdentityM(matrix, 0);
    }

    @Override
    public void init() {
        Bitmap bitmap = null;
        try (InputStream stream = context.getContentResolver().openInputStream(bitmapUri)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (Exception ignored) {
        }
        if (bitmap == null) {
            return;
        }
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        // Places the -1..1 quad: centre at position, half extents at size, turned by rotation.
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, transform.position.x * 2f - 1f, 1f - transform.position.y * 2f, 0f);
        Matrix.rotateM(matrix, 0, transform.rotation, 0f, 0f, 1f);
        Matrix.scaleM(matrix, 0, transform.size.x, transform.size.y, 1f);
    }

    @Override
    public void setVpMatrix(float[] vpMatrix, int vpMatrixOffset) {
        // The overlay is placed in normalised frame coordinates, so the frame's projection is not needed.
    }

    @Override
    public void apply(long presentationTimeNs) {
        if (program == 0) {
            return;
        }
        GLES20.glUseProgram(program);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, matrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            GLES20.glDeleteTextures(1, new int[] {texture}, 0);
            program = 0;
        }
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
