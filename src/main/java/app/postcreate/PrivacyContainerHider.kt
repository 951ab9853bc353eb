/*
 * Fades out the privacy container only when it is VISIBLE and its alpha is above zero, so a
 * transparent or non-visible container is left alone.
 */
package app.postcreate

import android.view.View
import app.locale.fadeOut

private class PrivacyContainerHider(
    private val fragment: PostCreateFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.binding.privacyContainer.alpha > 0f &&
            fragment.binding.privacyContainer.visibility == View.VISIBLE
        ) {
            fragment.binding.privacyContainer.fadeOut(false)
        }
    }
}
