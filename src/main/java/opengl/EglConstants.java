/*
 * Collects named EGL integer codes and three wrapped no-object handles as private constants, each
 * read through a getter that returns the field unchanged. With the wrapped handles, code can use
 * equals to compare an EglContext, EglDisplay or EglSurface against the matching no-object value
 * without unwrapping it.
 */
package opengl;

import android.opengl.EGL14;

public abstract class EglConstants {
    /**
     * Built once from the EGL14 no-object handles when the class is first used, so every caller
     * gets the same wrapper instances.
     */
    private static final EglContext NoContext = new EglContext(EGL14.EGL_NO_CONTEXT);
    private static final EglDisplay NoDisplay = new EglDisplay(EGL14.EGL_NO_DISPLAY);
    private static final EglSurface NoSurface = new EglSurface(EGL14.EGL_NO_SURFACE);
    private static final int Success = 12288;
    private static final int None = 12344;
    private static final int Width = 12375;
    private static final int Height = 12374;
    private static final int Draw = 12377;
    private static final int Read = 12378;
    private static final int ContextClientVersion = 12440;
    /**
     * OpenGlEs2Bit and OpenGlEs3Bit are single-bit masks, so both can be set in one mask as 4 | 64
     * = 68.
     */
    private static final int OpenGlEs2Bit = 4;
    private static final int OpenGlEs3Bit = 64;
    private static final int RedSize = 12324;
    private static final int GreenSize = 12323;
    private static final int BlueSize = 12322;
    private static final int AlphaSize = 12321;
    private static final int SurfaceType = 12339;
    /**
     * WindowBit has the same value, 4, as OpenGlEs2Bit, so a bare mask value does not show which
     * group it belongs to. WindowBit | PbufferBit gives 5.
     */
    private static final int WindowBit = 4;
    private static final int PbufferBit = 1;
    private static final int RenderableType = 12352;

    public static final int getAlphaSize() {
        return AlphaSize;
    }

    public static final int getBlueSize() {
        return BlueSize;
    }

    public static final int getContextClientVersion() {
        return ContextClientVersion;
    }

    public static final int getRead() {
        return Read;
    }

    public static final int getGreenSize() {
        return GreenSize;
    }

    public static final int getHeight() {
        return Height;
    }

    public static final int getNone() {
        return None;
    }

    public static final EglContext getNoContext() {
        return NoContext;
    }

    public static final EglDisplay getNoDisplay() {
        return NoDisplay;
    }

    public static final EglSurface getNoSurface() {
        return NoSurface;
    }

    public static final int getOpenGlEs2Bit() {
        return OpenGlEs2Bit;
    }

    public static final int getOpenGlEs3Bit() {
        return OpenGlEs3Bit;
    }

    public static final int getPbufferBit() {
        return PbufferBit;
    }

    public static final int getRedSize() {
        return RedSize;
    }

    public static final int getRenderableType() {
        return RenderableType;
    }

    public static final int getSuccess() {
        return Success;
    }

    public static final int getSurfaceType() {
        return SurfaceType;
    }

    public static final int getWidth() {
        return Width;
    }

    public static final int getWindowBit() {
        return WindowBit;
    }
}
