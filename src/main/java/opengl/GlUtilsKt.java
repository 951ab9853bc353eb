/*
 * Small helpers for GL code: turning an error code into GLU's message or into hex text, copying a
 * matrix array, and resetting a matrix to identity.
 */
package opengl;

import android.opengl.GLU;
import android.opengl.Matrix;

import kotlin.jvm.internal.Intrinsics;

public abstract class GlUtilsKt {
    public static final String describeError(int i) {
        String gluErrorString = GLU.gluErrorString(i);
        // Throws if GLU returns null, rather than passing null on.
        Intrinsics.checkNotNullExpressionValue(gluErrorString, "gluErrorString(value)");
        return gluErrorString;
    }

    public static final String toHexString(int i) {
        // Produces lowercase hex without leading zeros, so 1280 gives "500"; a negative int gives
        // all eight digits of its two's-complement form.
        String hexString = Integer.toHexString(i);
        Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(value)");
        return hexString;
    }

    public static final float[] copyMatrix(float[] matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // clone returns a new array of the same length, so writes to the copy leave the caller's
        // matrix untouched.
        return matrix.clone();
    }

    public static final void setIdentity(float[] matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // Writes 16 elements starting at index 0, so the array needs at least 16 entries.
        Matrix.setIdentityM(matrix, 0);
    }
}
