package app.ui.callbacks2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import contactsettings.SettingsViewModel

/**
 * The contact form's model as the form binding reads it: field one and two are the first and
 * last name of the contact screen's view model, their alerts its error flags, submit its save state.
 */
interface SettingsViewModel2 : SettingsViewModel {
    val fieldOneLiveData: MutableLiveData<String> get() = firstNameLiveData
    val fieldTwoLiveData: MutableLiveData<String> get() = lastNameLiveData
    val fieldOneAlertLiveData: LiveData<Boolean> get() = firstNameErrorLiveData
    val fieldTwoAlertLiveData: LiveData<Boolean> get() = lastNameErrorLiveData
    val isSubmitEnabled: LiveData<Boolean> get() = saveEnabledLiveData

    /** Text shown in front of field one. */
    val fieldOnePrefixLiveData: LiveData<String>
}
