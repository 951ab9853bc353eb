package app.slots;

import android.content.res.TypedArray;

import androidx.appcompat.app.v_2;

import bc.CameraAttributeIds;

/** Instantiates the class named in the given attributes by reflection. */
public class ReflectiveInitializer {
    public ReflectiveInitializer(TypedArray array) {
        String className = array.getString(CameraAttributeIds.classNameAttr);
        if (className != null) {
            // The named class needs a public no-argument constructor. Any failure to load or
            // create it is ignored and construction still completes.
            try {
                v_2.a(Class.forName(className).newInstance());
            } catch (Exception e) {
                /* quiet */
            }
        }
    }

    public ExtendedViewFactory getFactory() {
        return null;
    }
}
