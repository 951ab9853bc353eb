/*
 * Reads a class name from a camera view attribute and instantiates it by reflection, while its
 * factory getter yields null.
 */
package app.slots;

import android.content.res.TypedArray;

import com.otaliastudios.cameraview.R;

/** Instantiates the class named in the given attributes by reflection. */
public class ReflectiveInitializer {
    public ReflectiveInitializer(TypedArray array) {
        // A missing attribute yields null and skips loading, and any failure while loading or
        // constructing is swallowed, so construction never throws from here.
        String className = array.getString(R.styleable.CameraView_cameraAutoFocusMarker);
        if (className != null) {
            try {
                Class.forName(className).newInstance();
            } catch (Exception e) {
                /* quiet */
            }
        }
    }

    public ExtendedViewFactory getFactory() {
        return null;
    }
}
