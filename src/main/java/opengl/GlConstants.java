/*
 * Names OpenGL integer codes and two texture filter values as private constants, each exposed
 * through a getter that returns the field unchanged. Callers use the getters instead of bare
 * numbers, so a value changed here changes for every caller.
 */
package opengl;

public abstract class GlConstants {
    private static final int One = 1;
    private static final int Zero = 0;
    private static final int ShaderStorageBuffer = 37074;
    private static final int ViewportMode = 2978;
    private static final int UnsignedByte = 5121;
    private static final int FloatType = 5126;
    private static final int Rgba = 6408;
    private static final int TrianglesMode = 4;
    private static final int TriangleFanMode = 6;
    private static final int TriangleStripMode = 5;
    private static final int TextureUnit0 = 33984;
    private static final int TextureExternalOes = 36197;
    private static final int TextureMinFilter = 10241;
    private static final int TextureMagFilter = 10240;
    private static final int TextureWrapS = 10242;
    private static final int TextureWrapT = 10243;
    private static final int ClampToEdge = 33071;
    /**
     * The two filter values are floats, not ints, for calls that take a float parameter. 9728 and
     * 9729 are whole numbers far below 2^24, so the float holds them exactly and converts back to
     * the same int.
     */
    private static final float NearestFilter = 9728.0f;
    private static final float LinearFilter = 9729.0f;
    private static final int Framebuffer = 36160;
    private static final int FramebufferComplete = 36053;
    private static final int FramebufferColorAttachment = 36064;
    private static final int CompileStatus = 35713;
    private static final int LinkStatus = 35714;
    private static final int VertexShader = 35633;
    private static final int FragmentShader = 35632;

    public static final int getClampToEdge() {
        return ClampToEdge;
    }

    public static final int getCompileStatus() {
        return CompileStatus;
    }

    public static final int getFloatType() {
        return FloatType;
    }

    public static final int getFragmentShader() {
        return FragmentShader;
    }

    public static final float getLinearFilter() {
        return LinearFilter;
    }

    public static final int getLinkStatus() {
        return LinkStatus;
    }

    public static final float getNearestFilter() {
        return NearestFilter;
    }

    public static final int getOne() {
        return One;
    }

    public static final int getTextureUnit0() {
        return TextureUnit0;
    }

    public static final int getTextureExternalOes() {
        return TextureExternalOes;
    }

    public static final int getTextureMinFilter() {
        return TextureMinFilter;
    }

    public static final int getTextureMagFilter() {
        return TextureMagFilter;
    }

    public static final int getTextureWrapS() {
        return TextureWrapS;
    }

    public static final int getTextureWrapT() {
        return TextureWrapT;
    }

    public static final int getTriangleStripMode() {
        return TriangleStripMode;
    }

    public static final int getVertexShader() {
        return VertexShader;
    }

    public static final int getZero() {
        return Zero;
    }
}
