/*
 * Wraps an Android EGLContext handle, possibly null, so it is compared and hashed by the handle's
 * own equals and hashCode. Two wrappers of the same handle are equal, so equals against
 * EglConstants.getNoContext() detects the no-context value.
 */
package opengl;

import android.opengl.EGLContext;

import kotlin.jvm.internal.Intrinsics;

public final class EglContext {
    private final EGLContext nativeContext;

    public EglContext(EGLContext nativeContext) {
        this.nativeContext = nativeContext;
    }

    public final EGLContext getNativeContext() {
        return this.nativeContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EglContext && Intrinsics.areEqual(this.nativeContext, ((EglContext) obj).nativeContext);
        }
        return true;
    }

    @Override
    public int hashCode() {
        EGLContext eGLContext = this.nativeContext;
        // A null handle hashes to 0, which agrees with equals treating two null handles as equal.
        if (eGLContext == null) {
            return 0;
        }
        return eGLContext.hashCode();
    }

    @Override
    public String toString() {
        return "EglContext(native=" + this.nativeContext + ")";
    }
}
