/*
 * Holds four animation resource ids used for opening and closing an activity, and is Serializable
 * so a transition can be put into an Intent or Bundle. Slide moves both screens sideways, while
 * Push brings the new screen up from the bottom and uses an empty animation for the screen
 * underneath.
 */
package telvirix.hello.core.ui.navigation.transition.activity

import telvirix.hello.core.ui.navigation.R
import java.io.Serializable

sealed class ActivityTransition(
    open val openEnter: Int,
    open val openExit: Int,
    open val closeEnter: Int,
    open val closeExit: Int,
) : Serializable {

    data class Slide(
        override val openEnter: Int = R.anim.activity_slide_in_from_right,
        override val openExit: Int = R.anim.activity_slide_out_to_left,
        override val closeEnter: Int = R.anim.activity_slide_in_from_left,
        override val closeExit: Int = R.anim.activity_slide_out_to_right,
    ) : ActivityTransition(openEnter, openExit, closeEnter, closeExit)

    data class Push(
        override val openEnter: Int = R.anim.activity_slide_in_from_bottom,
        override val openExit: Int = R.anim.activity_empty_exit,
        override val closeEnter: Int = R.anim.activity_empty_exit,
        override val closeExit: Int = R.anim.activity_slide_out_to_bottom,
    ) : ActivityTransition(openEnter, openExit, closeEnter, closeExit)

}
