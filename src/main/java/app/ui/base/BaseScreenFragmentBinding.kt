package app.ui.base

/** The name some screens give the base's payload: the view binding they set in onCreateView. */
var BaseScreenFragment.viewBinding: Any?
    get() = payload
    set(value) {
        payload = value
    }
