/*
 * Abstract binding for the onboarding welcome layout that exposes the continue button and the
 * description text and holds the welcome fragment as its view model. OnboardingWelcomeBindingImpl
 * implements setViewModel and fills the description from a string resource. It also routes
 * continue-button clicks to the fragment's analytics manager and navigation object.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingWelcomeFragment;

public abstract class OnboardingWelcomeBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final Button continueButton;

  public final TextView descriptionText;

  public OnboardingWelcomeFragment mViewModel;

  public OnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, TextView descriptionText, View onboardingWelcomeHeader,
      TextView onboardingSubtitle, TextView stepConsentsLabel, TextView stepPermissionsLabel,
      ImageView steps, TextView title, ImageView welcomeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
  }

  public OnboardingWelcomeFragment getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(OnboardingWelcomeFragment viewModel);
}
