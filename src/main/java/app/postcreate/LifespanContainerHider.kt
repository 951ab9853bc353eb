/*
 * Fades out the lifespan container only when it is VISIBLE and its alpha is above zero, so a
 * transparent or non-visible container is left alone.
 */
package app.postcreate

import android.view.View
import app.locale.fadeOut

private class LifespanContainerHider(private val fragment: PostCreateFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.binding.lifespanContainer.alpha > 0f &&
            fragment.binding.lifespanContainer.visibility == View.VISIBLE
        ) {
            fragment.binding.lifespanContainer.fadeOut(false)
        }
    }
}
