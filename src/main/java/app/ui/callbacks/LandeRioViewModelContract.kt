/*
 * Two read-only LiveData sources, one exposed as a function and one as a property.
 */
package app.ui.callbacks

import androidx.lifecycle.LiveData

/**
 * What the OTT service details layout and its action rows read from the view model: the loading
 * flag the layout shows the content by, and the title the action's analytics event carries.
 */
interface LandeRioViewModelContract {
    fun isLoading(): LiveData<Boolean>

    val title: LiveData<String>
}
