/*
 * Creates the Effect named by the CameraView cameraFilter attribute through reflection on its
 * no-argument constructor.
 */
package app.effects;

import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;

public class EffectLoader
{
	private Effect effect = null;

	public EffectLoader(TypedArray attr)
	{
		String className = attr.getString(R.styleable.CameraView_cameraFilter);
		try
		{
			// Any failure falls back to NullEffect, so effect is never null after construction: a
			// missing attribute, an unknown class, a class that is not an Effect, or a constructor
			// that throws.
			effect = (Effect)Class.forName(className).newInstance();
		} catch (Exception e)
		{
			effect = new NullEffect();
		}
	}

	public Effect getEffect()
	{
		return effect;
	}
}
