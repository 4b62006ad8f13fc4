/*
 * Exposes two flags for a language-selection screen. Both are set when the lifecycle owner is
 * created, from localizationHelper.isHungarian(), so exactly one of them is true.
 */
package hu.ixvoza.apps.myvodafone.ui.settingslanguage

import androidx.lifecycle.LifecycleOwner as j_2
import androidx.lifecycle.MutableLiveData as p_2
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import languagesettings.PermissionOptionsViewModel

class SettingsLanguageViewModel(private val localizationHelper: LocalizationHelper) : BaseViewModel(), PermissionOptionsViewModel {

    override val englishSelected: p_2<Boolean> = p_2()
    override val hungarianSelected: p_2<Boolean> = p_2()

    /**
     * Left empty because the flags are filled in onCreate.
     */
    override fun initialize() {

    }

    override fun onCreate(owner: j_2) {
        super.onCreate(owner)

        hungarianSelected.setValue(localizationHelper.isHungarian())
        englishSelected.setValue(localizationHelper.isHungarian().not())
    }

}
