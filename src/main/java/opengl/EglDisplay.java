/*
 * Wraps an Android EGLDisplay handle, possibly null, so it is compared and hashed by the handle's
 * own equals and hashCode. Two wrappers of the same handle are equal, so equals against
 * EglConstants.getNoDisplay() detects the no-display value.
 */
package opengl;

import android.opengl.EGLDisplay;

import kotlin.jvm.internal.Intrinsics;

public final class EglDisplay {
    private final EGLDisplay nativeDisplay;

    public EglDisplay(EGLDisplay nativeDisplay) {
        this.nativeDisplay = nativeDisplay;
    }

    public final EGLDisplay getNativeDisplay() {
        return this.nativeDisplay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EglDisplay && Intrinsics.areEqual(this.nativeDisplay, ((EglDisplay) obj).nativeDisplay);
        }
        return true;
    }

    @Override
    public int hashCode() {
        EGLDisplay eGLDisplay = this.nativeDisplay;
        // A null handle hashes to 0, which agrees with equals treating two null handles as equal.
        if (eGLDisplay == null) {
            return 0;
        }
        return eGLDisplay.hashCode();
    }

    @Override
    public String toString() {
        return "EglDisplay(native=" + this.nativeDisplay + ")";
    }
}
