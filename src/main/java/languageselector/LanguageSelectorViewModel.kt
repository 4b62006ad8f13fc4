/*
 * Contract of a two-language selector: implementers supply the six core members, and the default
 * methods map the selector binding's first option, second option and action names onto them. The
 * binding therefore works with any implementation and needs no extra code.
 */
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

    // The selector binding's names: the first option is the primary language, the second the other.
    fun getFirstOptionSelected(): LiveData<Boolean> = getPrimaryLanguageVisible()
    fun getSecondOptionSelected(): LiveData<Boolean> = getSecondaryLanguageVisible()
    /**
     * Tapping the first option keeps the current language; tapping the second switches to the
     * other one.
     */
    fun onFirstOptionClicked() = showCurrentLanguage()
    fun onSecondOptionClicked() = showOtherLanguage()
    fun onActionClicked() = saveLanguage()
}
