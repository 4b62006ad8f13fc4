package languageselector

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/**
 * Login language selector: which of the two languages is shown as selected, and an event when the
 * choice is saved.
 */
interface LanguageSelectorViewModel {
    fun getPrimaryLanguageVisible(): LiveData<Boolean>

    fun getSecondaryLanguageVisible(): LiveData<Boolean>

    fun getLanguageEvent(): SingleLiveEvent<Unit>

    fun showOtherLanguage()

    fun showCurrentLanguage()

    fun saveLanguage()
}
