/*
 * Routes a focus change on a view to one of seven actions picked by an integer fixed at
 * construction. Each case casts the stored target and confirms it is non-null. Most cases then run
 * a validation or input check on the target's viewModel regardless of focus direction. Cases 2 and
 * 4 instead call onInputFocused on the target's shared view model, and only when focus is gained.
 * Values other than 0 to 5 reach the default branch.
 */
package app.ui;

import app.alert.AlertModel;
import app.alert.AlertState;
import app.ui.base.BaseFragment;
import app.cardmodify.CardModifyViewModel;
import app.login.LoginViewModel;
import app.login.LoginViewModel2;
import app.paymentflow.PaymentFlowModel;
import app.paymentflow.PaymentFlowViewModel;
import app.ui.callbacks2.SettingsViewModelHolder;
import app.topup.TopUpModel;
import app.topup.TopUpViewModel2;

import android.view.View;

/**
 * Shared focus listener; caseId selects the type of the target and the action taken.
 */
public final class FocusChangeRouter
implements View.OnFocusChangeListener {
    /**
     * Must correspond to the runtime type of target, or the cast in onFocusChange throws
     * ClassCastException.
     */
    public final int caseId;
    public final Object target;

    /**
     * The argument order is target then case number, the reverse of the field declarations.
     */
    public FocusChangeRouter(BaseFragment fragment, int n) {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                // If viewModel was never assigned, UninitializedPropertyAccessException is thrown
                // with the property name, so focus events must not arrive before it is set.
                TariffAllowancesViewModel viewModel = holder.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.validate();
                return;
            }
            case 1: {
                LoginViewModel2 fragment = (LoginViewModel2) this.target;
                int stability = LoginViewModel2.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // refreshValidation runs whenever focus changes, regardless of bl.
                viewModel.refreshValidation();
                return;
            }
            case 2: {
                CardModifyViewModel fragment = (CardModifyViewModel) this.target;
                int stability = CardModifyViewModel.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // bl is true on gaining focus, and focus loss is ignored by this case.
                if (bl) {
                    // getSharedViewModel() is called at event time, so whichever shared model is
                    // current at that moment receives the call.
                    fragment.getSharedViewModel().onInputFocused();
                }
                return;
            }
            case 3: {
                PaymentFlowViewModel fragment = (PaymentFlowViewModel) this.target;
                int stability = PaymentFlowViewModel.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentFlowModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.checkInput();
                return;
            }
            case 4: {
                SettingsViewModelHolder fragment = (SettingsViewModelHolder) this.target;
                int stability = SettingsViewModelHolder.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Follows the same focus-gained-only rule as case 2.
                if (bl) {
                    fragment.getSharedViewModel().onInputFocused();
                }
                return;
            }
            case 5: {
                TopUpViewModel2 fragment = (TopUpViewModel2) this.target;
                int stability = TopUpViewModel2.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TopUpModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.checkInput();
                return;
            }
            default: {
                // Any caseId other than 0 to 5, for instance 6 or -1, lands here and needs an
                // AlertState target.
                AlertState fragment = (AlertState) this.target;
                int stability = AlertState.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Runs on both gaining and losing focus.
                viewModel.checkInput();
                return;
            }
        }
    }
}
