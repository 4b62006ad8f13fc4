/*
 * Reacts to focus changes on a view by dispatching, through an integer chosen at construction, to
 * one of nine handler bodies, each tied to a different target type. The target is accepted as a
 * BaseFragment, but each case casts it to its own type, so the caller must pair the case number
 * with a matching object. Cases 0, 3, 5 and 6 run a validation or input check both when focus is
 * gained and when it is lost. The remaining cases act only when focus is gained: case 1 may call
 * onLoginClicked, and the others call setExpanded(false) on a tray updater.
 */
package app.ui;

import topupamount.AlertState;
import app.ui.base.BaseFragment;
import app.content.ContentFragment;
import app.content.ContentModel;
import loginsecuritycode.LoginNewSecurityCodeFragment;
import app.filter.FilterViewModel;
import loginfurtherauth.LoginViewModel2;
import app.ui.screens.LoginFragment;
import app.ui.screens.LoginViewModelApi;
import recurringadd.PaymentFlowViewModel;
import app.settings.SettingsModel;
import app.ui.callbacks2.SettingsViewModelHolder;
import topupcontact.TopUpViewModel2;

import android.view.View;

/**
 * Shared focus listener; caseId selects the type of the target and the action taken.
 */
public final class FocusChangeHandler
implements View.OnFocusChangeListener {
    /**
     * Values 0 to 7 pick a numbered case. Any other value, negatives included, falls to the
     * default AlertState branch.
     */
    public final int caseId;
    public final Object target;

    /**
     * Target first, case number second. The declared BaseFragment type does not restrict which
     * cast a case performs later.
     */
    public FocusChangeHandler(BaseFragment fragment, int n) {
        this.caseId = n;
        this.target = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        // each case reads a static field of the target's class before acting
        switch (this.caseId) {
            case 0: {
                TariffAllowancesViewHolder holder = (TariffAllowancesViewHolder) this.target;
                int stability = TariffAllowancesViewHolder.STABILITY;
                // Throws at once if the target is null, before any field is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                TariffAllowancesViewModel viewModel = holder.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Runs regardless of bl, so validation happens both when the field gains focus and
                // when it loses it.
                viewModel.validate();
                return;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) this.target;
                int stability = LoginFragment.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // bl is true when the view has just gained focus, and losing focus does nothing
                // here.
                if (bl) {
                    LoginViewModelApi viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // onLoginClicked is called only while a password error text is present. With
                    // no error (value null), gaining focus has no effect.
                    if (viewModel.getPasswordErrorText().getValue() != null) {
                        // The field is re-read and re-checked before the call rather than reusing
                        // the first local.
                        LoginViewModelApi currentViewModel = fragment.viewModel;
                        if (currentViewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        currentViewModel.onLoginClicked();
                    }
                }
                return;
            }
            case 2: {
                LoginViewModel2 fragment = (LoginViewModel2) this.target;
                int stability = LoginViewModel2.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bl) {
                    // Calls setExpanded(false) each time the view gains focus, so repeated focus
                    // events repeat the call.
                    fragment.getTrayUpdater().setExpanded(false);
                }
                return;
            }
            case 3: {
                LoginNewSecurityCodeFragment fragment = (LoginNewSecurityCodeFragment) this.target;
                int stability = LoginNewSecurityCodeFragment.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FilterViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Unlike case 2, this runs on every focus change, whether focus is gained or lost.
                viewModel.refreshValidation();
                return;
            }
            case 4: {
                PaymentFlowViewModel fragment = (PaymentFlowViewModel) this.target;
                int stability = PaymentFlowViewModel.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bl) {
                    fragment.getTrayUpdater().setExpanded(false);
                }
                return;
            }
            case 5: {
                ContentFragment fragment = (ContentFragment) this.target;
                int stability = ContentFragment.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ContentModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.checkInput();
                return;
            }
            case 6: {
                SettingsViewModelHolder fragment = (SettingsViewModelHolder) this.target;
                int stability = SettingsViewModelHolder.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                SettingsModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.validate();
                return;
            }
            case 7: {
                TopUpViewModel2 fragment = (TopUpViewModel2) this.target;
                int stability = TopUpViewModel2.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bl) {
                    fragment.getTrayUpdater().setExpanded(false);
                }
                return;
            }
            default: {
                // Reached for caseId 8 or any other value outside 0 to 7. A wrong case number
                // therefore ends in a ClassCastException here unless the target is an AlertState.
                AlertState fragment = (AlertState) this.target;
                int stability = AlertState.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bl) {
                    fragment.getTrayUpdater().setExpanded(false);
                }
                return;
            }
        }
    }
}
