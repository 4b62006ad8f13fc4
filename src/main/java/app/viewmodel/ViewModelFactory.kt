/*
 * Builds view models for ViewModelProvider from a map of classes to injected providers, so each
 * screen's view model comes from its own provider.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The fragments' view model factory: each view model class is created by the provider it is
 * mapped to (a subclass of a mapped class by that provider). Asking for any other class fails.
 */
open class ViewModelFactory(private val creators: Map<out Class<*>, Provider<*>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise the first entry, in the map's iteration order, whose key is
        // a subclass of the requested class.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        return creator.get() as T
    }
}
