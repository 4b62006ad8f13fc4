package app.databinding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.viewmodels.OnboardingPermissionsFragment
import hu.ixvoza.apps.myvodafone.R

/**
 * Base of the binding of layout fragment_onboarding_permissions; OnboardingPermissionsBinding
 * implements it. Kotlin, as its implementation is: the variable is an abstract property the
 * implementation overrides.
 */
abstract class OnboardingPermissionsBindingBase(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val actionButton: Button,
    @JvmField val header: View,
    @JvmField val onboardingSubtitle: TextView,
    @JvmField val container: LinearLayout,
    @JvmField val stepConsentsLabel: TextView,
    @JvmField val stepPermissionsLabel: TextView,
    @JvmField val steps: ImageView,
    @JvmField val subtitle: TextView,
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /** The fragment, whose action button click asks for the permissions. */
    abstract var viewModel: OnboardingPermissionsFragment?

    companion object {
        /** Inflates R.layout.fragment_onboarding_permissions, as the mapper binds it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): OnboardingPermissionsBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_permissions, root, attachToRoot)
    }
}
