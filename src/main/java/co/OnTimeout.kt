@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package co

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.RegistrationFunction
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause0Impl
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

private class OnTimeout(private val timeMillis: Long) {
    fun selectClause(): SelectClause0 = SelectClause0Impl(
        clauseObject = this,
        regFunc = OnTimeout::register as RegistrationFunction
    )

    // A non-positive timeout selects right away; otherwise selection is scheduled after the delay.
    private fun register(select: SelectInstance<*>, ignoredParam: Any?) {
        if (timeMillis <= 0L) {
            select.selectInRegistrationPhase(Unit)
            return
        }
        // Passes this as the clause object, matching clauseObject in selectClause, so the select can tell
        // which clause fired.
        val action = Runnable { select.trySelect(this, Unit) }
        select as SelectImplementation<*>
        val context = select.context
        // Cancels the pending timer when the select completes through another clause.
        select.disposeOnCompletion(context.delay.invokeOnTimeout(timeMillis, action, context))
    }
}
