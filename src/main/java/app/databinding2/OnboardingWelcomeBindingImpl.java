/*
 * Concrete binding for the onboarding welcome screen, whose only binding work runs on a full
 * rebind: attaching the click listener and filling the description. Setting the view model sets
 * bit 0, which executeBindings ignores. handleClick reads mViewModel at click time instead, so a
 * view model set after the first pass still handles the next click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import analytics.OnboardingAnalyticsManager;
import viewadapters.ViewBindingAdapter;
import app.listeners.BindingClickListener;
import app.onboarding.OnboardingWelcomeFragment;
import hu.ixvoza.apps.myvodafone.ui.onboardingwelcome.OnboardingWelcomeViewModel;
import app.onboarding.OnboardingWelcomeNavigation;
import hu.ixvoza.apps.myvodafone.R;

public class OnboardingWelcomeBindingImpl extends OnboardingWelcomeBinding implements BindingClickListener.ClickHandler  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 9 are found by id. The description text in slot 1 and the continue button in slot
    // 2 come from their tags, giving the ten slots that mapBindings fills.
    sViewsWithIds.put(R.id.onboarding_welcome__header, 3);
    sViewsWithIds.put(R.id.onboarding_welcome__onboarding_subtitle, 4);
    sViewsWithIds.put(R.id.onboarding_welcome__title, 5);
    sViewsWithIds.put(R.id.onboarding_welcome__welcome_logo, 6);
    sViewsWithIds.put(R.id.onboarding_welcome__steps, 7);
    sViewsWithIds.put(R.id.onboarding_welcome__step_consents_label, 8);
    sViewsWithIds.put(R.id.onboarding_welcome__step_permissions_label, 9);
  }
  public final View.OnClickListener mCallback1;

  public OnboardingWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private OnboardingWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[7]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.continueButton.setTag(null);
    this.descriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created once, after super() has stored continueButton and before invalidateAll requests the
    // first pass that attaches it. It receives this binding as handler and source id 1.
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(OnboardingWelcomeFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the rebind-everything bit passes: setViewModel alone leaves the flags at 0x1, and 0x1 &
    // 0x2 = 0, since nothing here depends on the view model.
    if ((dirtyFlags & 0x2L) != 0) {
      this.continueButton.setOnClickListener(this.mCallback1);
      TextView description = this.descriptionText;
      // The string is fetched through the view's own resources, so it follows the current
      // configuration, and goes through setFormattedText rather than a plain text set.
      ViewBindingAdapter.setFormattedText(description, description.getResources().getString(R.string.onboarding_welcome_description));
    }
  }

  // Continue button: reports the click with the button label, then moves on
  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    // The source id is ignored, and with no view model set the click does nothing.
    OnboardingWelcomeFragment viewModel = mViewModel;
    if (viewModel != null) {
      OnboardingAnalyticsManager analyticsManager = viewModel.onboardingAnalyticsManager;
      OnboardingWelcomeBinding binding = viewModel.binding;
      // The label is read from the fragment's binding field at click time, so the tracked text
      // matches what the button shows then.
      analyticsManager.trackButtonClick(binding.continueButton.getText().toString());
      OnboardingWelcomeNavigation welcomeViewModel = viewModel.viewModel;
      welcomeViewModel.reset();
    }
  }
  // bit 0: viewModel changed, bit 1: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
