package app.settings.analytics

import androidx.lifecycle.LiveData
import advancedswitch.AdvancedSwitchModel

interface PrivacyAnalyticsState {

    fun getTitleLiveData(): LiveData<String>

    fun getStateLiveData(): LiveData<AdvancedSwitchModel>

    fun setChecked(checked: Boolean)

}
