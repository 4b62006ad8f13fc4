/*
 * Builds its view model by hand from the activity's graph. An app.di.ViewModelProvider made with
 * the time provider and 3 is wrapped in a ViewModelFactory keyed by RatingDialogViewModel. The
 * layout gets this fragment as its first item and the view model as its second. The texts are set
 * by key from the localization helper. Each navigation event opens its link and closes the popup.
 */
package rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RatingDialogBinding
import app.di2.DaggerAppComponent
import app.viewmodel.ViewModelFactory
import com.google.common.collect.ImmutableMap
import extensions.observe
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.ratingdialog.RatingDialogViewModel
import javax.inject.Provider

/**
 * The rating popup: rate the app, answer the survey or close, with the configuration's texts. Its view
 * model's links open through the main navigator, and the popup closes with them.
 */
class RatingDialogFragment : DialogFragment() {

    lateinit var binding: RatingDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireActivity throws when the dialog is not attached; the casts expect a MainActivity
        // with a DaggerAppComponent.
        val component = (requireActivity() as MainActivity).component as DaggerAppComponent
        // The Provider defers reading the time provider until the view model is actually created.
        val viewModelProvider = app.di.ViewModelProvider(Provider { component.coreComponent.timeProvider }, 3)
        val factory = ViewModelFactory(ImmutableMap.of(RatingDialogViewModel::class.java, viewModelProvider))
        // Scoped to this dialog, so the same view model survives rotation while the popup stays
        // open.
        val viewModel = ViewModelProvider(this, factory)[RatingDialogViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating_dialog, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFirstItem(this)
        binding.setSecondItem(viewModel)
        // The popup's texts are the configuration's: its title and description, and the labels of its
        // close, rate and survey buttons.
        val texts = component.localizationHelperProvider.get()
        // Texts are looked up by key each time the view is created, so a changed configuration
        // shows on the next opening.
        binding.root.findViewById<TextView>(R.id.rating_dialog__title).text = texts.localize("rating_popup_title")
        binding.root.findViewById<TextView>(R.id.rating_dialog__description).text = texts.localize("rating_popup_description")
        binding.firstButton.text = texts.localize("rating_popup_close_button_text")
        binding.secondButton.text = texts.localize("rating_popup_rate_the_app_button_text")
        binding.thirdButton.text = texts.localize("rating_popup_survey_button_text")
        // The link is opened first and the dialog dismissed after, so every event both navigates
        // and closes the popup.
        observe(viewModel.getNavigationEvent()) { link ->
            component.mainInteractorProvider.get().showScreen(link)
            dismiss()
        }
        return binding.root
    }
}
