/*
 * The popup's layout calls generic button names, while a view model implements only the survey
 * flag and the rate and survey actions. The default methods forward from the first to the second.
 */
package rating

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/**
 * What the rating popup shows and the taps it hands to its view model.
 */
interface RatingDialogContract {
    /**
     * Whether the survey button is offered.
     */
    fun getSurveyEnabled(): LiveData<Boolean>

    /**
     * The deep link to open, delivered once.
     */
    fun getNavigationEvent(): SingleLiveEvent<String>

    fun onRateClicked()

    fun onSurveyClicked()

    // The names the popup's binding calls: the survey button (the third) is shown by the flag and
    // opens the survey; the second button rates the app.
    fun isDescriptionVisible(): LiveData<Boolean> = getSurveyEnabled()

    fun onNegativeClick() = onRateClicked()

    fun onPositiveClick() = onSurveyClicked()
}
