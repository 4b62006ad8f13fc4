/*
 * Extends SettingsModel and implements its validate through resetErrors; implementers supply the
 * data, loadPersonalInformationContact and onSaveClicked. submit forwards the form's save click to
 * onSaveClicked, so overriding onSaveClicked covers both.
 */
package contactsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent

/**
 * What the personal information contact screen reads from its view model: the two editable
 * names, their error flags, the save state and the navigation and close events.
 */
interface SettingsViewModel : app.settings.SettingsModel {
    /**
     * MutableLiveData, so the view side can write the typed names back; the error and save flags
     * are read-only.
     */
    val firstNameLiveData: MutableLiveData<String>
    val lastNameLiveData: MutableLiveData<String>
    val firstNameErrorLiveData: LiveData<Boolean>
    val lastNameErrorLiveData: LiveData<Boolean>
    val saveEnabledLiveData: LiveData<Boolean>
    val navigationEvent2: LiveData<String>
    val closeEvent2: SingleLiveEvent<String>

    fun loadPersonalInformationContact()
    fun resetErrors()

    /** The focus listeners' input check: clears the field errors, as resetErrors() does. */
    override fun validate() = resetErrors()
    fun onSaveClicked()

    /** The form binding's save click. */
    fun submit() = onSaveClicked()
}
