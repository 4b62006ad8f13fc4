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
}
