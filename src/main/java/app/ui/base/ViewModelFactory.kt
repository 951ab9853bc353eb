/*
 * Builds view models from an injected map of providers keyed by class. The lookup needs the exact
 * requested class, so an unregistered class throws IllegalArgumentException.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val viewModels: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = viewModels[modelClass]
            ?: throw IllegalArgumentException("model class $modelClass not found")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
