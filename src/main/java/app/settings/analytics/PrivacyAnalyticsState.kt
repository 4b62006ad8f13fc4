/*
 * View model contract: LiveData for the title and switch state, plus a checked-state setter.
 */
package app.settings.analytics

import androidx.lifecycle.LiveData
import ui.switches.AdvancedSwitch as AdvancedSwitchModel

interface PrivacyAnalyticsState {

    fun getTitleLiveData(): LiveData<String>

    fun getStateLiveData(): LiveData<AdvancedSwitchModel>

    fun setChecked(checked: Boolean)

}
