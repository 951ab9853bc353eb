/*
 * Adapts a suspend function into a FlowCollector and exposes that function as its delegate, so
 * that collectors wrapping the same function compare equal and hash alike.
 */
package telvirix.hello.ui.peoplepicker

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class FunctionCollector<T>(private val function: suspend (T) -> Unit) : FlowCollector<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override suspend fun emit(value: T) {
        return function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FlowCollector<*>) {
            return false
        }

        val adapter = other
        // Any collector that is not a FunctionAdapter compares unequal, whatever it does.
        if (adapter is FunctionAdapter) {
            return getFunctionDelegate() == adapter.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
