/*
 * Wraps an Android EGLSurface handle, possibly null, so it is compared and hashed by the handle's
 * own equals and hashCode. Two wrappers of the same handle are equal, so equals against
 * EglConstants.getNoSurface() detects the no-surface value.
 */
package opengl;

import android.opengl.EGLSurface;

import kotlin.jvm.internal.Intrinsics;

public final class EglSurface {
    private final EGLSurface nativeSurface;

    public EglSurface(EGLSurface nativeSurface) {
        this.nativeSurface = nativeSurface;
    }

    public final EGLSurface getNativeSurface() {
        return this.nativeSurface;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EglSurface && Intrinsics.areEqual(this.nativeSurface, ((EglSurface) obj).nativeSurface);
        }
        return true;
    }

    @Override
    public int hashCode() {
        EGLSurface eGLSurface = this.nativeSurface;
        // A null handle hashes to 0, which agrees with equals treating two null handles as equal.
        if (eGLSurface == null) {
            return 0;
        }
        return eGLSurface.hashCode();
    }

    @Override
    public String toString() {
        return "EglSurface(native=" + this.nativeSurface + ")";
    }
}
