/*
 * The language confirm screen's contract: a loading flag it sets and observes, plus the confirm
 * call.
 */
package languageconfirm

import androidx.lifecycle.MutableLiveData

/**
 * What the language confirm screen reads and calls: its loading flag and the confirm action.
 */
interface LanguageConfirmActions {
    val loading2: MutableLiveData<Boolean>

    fun confirmLanguageChange()
}
