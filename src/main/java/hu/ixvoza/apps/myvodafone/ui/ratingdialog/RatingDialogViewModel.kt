/*
 * Drives the app-rating dialog. Whether the survey button is enabled comes from configuration read
 * once at construction, and each button click emits a one-shot navigation link built from
 * configured links.
 */
package hu.ixvoza.apps.myvodafone.ui.ratingdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigValueProvider
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import rating.RatingDialogContract
import navigation.DeepLinks as AppUtils
import javax.inject.Inject

class RatingDialogViewModel @Inject constructor(private val configValueProvider: ConfigValueProvider) : BaseViewModel(), RatingDialogContract {

    private val surveyEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val navigationEvent: SingleLiveEvent<String> = SingleLiveEvent()

    override fun getNavigationEvent(): SingleLiveEvent<String> {
        return navigationEvent
    }

    init {
        // Read only once, so later configuration changes are not picked up; only the text "true",
        // in any letter case, gives true.
        surveyEnabled.value = configValueProvider.getText("rating_popup_survey_button_enabled_android").toBoolean()
    }

    override fun onRateClicked() {
        navigationEvent.value = configValueProvider.getLink("rating_popup_rate_the_app_button_link_android")
    }

    override fun onSurveyClicked() {
        val surveyLink = configValueProvider.getLink("rating_popup_survey_button_link_android")
        val finishLink = configValueProvider.getLink("rating_popup_survey_exit_link_android")
        // Without a survey link, no event is sent; the exit link is passed as the
        // backOnlyFinishLink parameter even when it is null.
        surveyLink?.let {
            navigationEvent.value = AppUtils.buildDeepLinkDefaults(it, params = mapOf("backOnlyFinishLink" to finishLink))
        }
    }

    override fun getSurveyEnabled(): LiveData<Boolean> {
        return surveyEnabled
    }

    override fun initialize() {
    }
}
