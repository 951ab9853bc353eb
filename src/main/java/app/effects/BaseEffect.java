package app.effects;

import com.otaliastudios.cameraview.filter.BaseFilter;

/**
 * Base of the effects that EffectLoader creates. The GL program is run by cameraview's BaseFilter:
 * getDescription() is its fragment shader, getName() its vertex shader, setMode(program) its
 * onCreate and update(...) its draw. Subclasses need a public no-argument constructor for copy().
 */
public abstract class BaseEffect implements Effect {

    private final ShaderFilter filter = new ShaderFilter();
    private int width = -1;
    private int height = -1;

    protected String getDefaultDescription() {
        return filter.defaultFragmentShader();
    }

    @Override
    public void onDestroy() {
        filter.onDestroy();
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        filter.setSize(width, height);
    }

    @Override
    public void setMode(int variant) {
        filter.onCreate(variant);
    }

    @Override
    public String getName() {
        return filter.getVertexShader();
    }

    @Override
    public Effect copy() {
        try {
            BaseEffect copy = getClass().newInstance();
            if (width >= 0) {
                copy.setSize(width, height);
            }
            return copy;
        } catch (Exception e) {
            throw new RuntimeException("Effects need a public no-argument constructor.", e);
        }
    }

    @Override
    public void update(long timestamp, float[] transformMatrix) {
        filter.draw(timestamp, transformMatrix);
    }

    private final class ShaderFilter extends BaseFilter {
        @Override
        public String getFragmentShader() {
            return getDescription();
        }

        String defaultFragmentShader() {
            return createDefaultFragmentShader();
        }
    }
}
