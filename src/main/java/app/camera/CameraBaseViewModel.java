/*
 * Declares an abstract camera screen type that adds no members of its own to BaseScreenFragment.
 */
package app.camera;

import app.ui.base.BaseScreenFragment;

public abstract class CameraBaseViewModel extends BaseScreenFragment {

}
