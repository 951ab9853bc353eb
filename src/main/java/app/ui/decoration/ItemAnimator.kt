package app.ui.decoration

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The lists' item animator: the default add/remove/move animations, without the cross-fade on
 * change, so a row re-bound in place (a message's status, a picked person) does not blink.
 */
class ItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
