package app.model

/** A change of a person's profile visibility: isHidden is true when the profile was hidden. */
data class VisibilityChange(val personId: Long, val isHidden: Boolean)
