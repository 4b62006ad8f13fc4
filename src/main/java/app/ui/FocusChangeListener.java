/*
 * Dispatches a focus change on a view to one of eight actions selected by an integer given at
 * construction. Each case casts the stored target to its own type and confirms it is non-null. It
 * then either runs an input check on the target's viewModel or, when focus is gained, calls
 * setExpanded(false) on the target's tray updater. Cases 0, 4 and 6 act only on gaining focus,
 * while cases 1, 2, 3, 5 and the default act on gaining and losing alike.
 */
package app.ui;

import app.ui.base.BaseFragment;
import app.cardmodify.CardModifyModel;
import cardmodify.CardModifyViewModel;
import app.content.ContentFragment;
import app.login.LoginViewModel;
import loginsecuritycode.LoginNewSecurityCodeFragment;
import app.paymentflow.PaymentFlowModel;
import recurringadd.PaymentFlowViewModel;
import app.settings.SettingsModel;
import app.ui.callbacks2.SettingsViewModelHolder;
import app.subscriptions.SubscriptionsFragment;
import app.topup.TopUpModel;
import topupcontact.TopUpViewModel2;

import android.view.View;

/**
 * Shared focus listener; caseId selects the type of the target and the action taken.
 */
public final class FocusChangeListener
implements View.OnFocusChangeListener {
    /**
     * Cases run from 0 to 6. Every other value, including negatives, goes to the default branch,
     * which expects a TopUpViewModel2.
     */
    public final int caseId;
    public final Object target;

    /**
     * Stores the target in an Object-typed field, so nothing here checks that its type matches the
     * case.
     */
    public FocusChangeListener(BaseFragment fragment, int n) {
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
                // bl is true when focus arrives, and a loss of focus leaves the tray as it is.
                if (bl) {
                    holder.getTrayUpdater().setExpanded(false);
                }
                return;
            }
            case 1: {
                LoginNewSecurityCodeFragment fragment = (LoginNewSecurityCodeFragment) this.target;
                int stability = LoginNewSecurityCodeFragment.STABILITY;
                // checkNotNullParameter rejects a null target before the viewModel field is
                // dereferenced.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The viewModel must be assigned before any focus event. If it is still null, the
                // Kotlin helper throws UninitializedPropertyAccessException naming the property.
                LoginViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.refreshValidation();
                return;
            }
            case 2: {
                CardModifyViewModel fragment = (CardModifyViewModel) this.target;
                int stability = CardModifyViewModel.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Read once and checked, and the call below uses this same local.
                CardModifyModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.checkInput();
                return;
            }
            case 3: {
                PaymentFlowViewModel fragment = (PaymentFlowViewModel) this.target;
                int stability = PaymentFlowViewModel.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same pattern as case 2: read the model once, fail if it is unset, then check
                // input.
                PaymentFlowModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.checkInput();
                return;
            }
            case 4: {
                ContentFragment fragment = (ContentFragment) this.target;
                int stability = ContentFragment.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bl) {
                    fragment.getTrayUpdater().setExpanded(false);
                }
                return;
            }
            case 5: {
                SettingsViewModelHolder fragment = (SettingsViewModelHolder) this.target;
                int stability = SettingsViewModelHolder.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                SettingsModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Called on both focus gain and focus loss, because bl is not consulted.
                viewModel.validate();
                return;
            }
            case 6: {
                SubscriptionsFragment fragment = (SubscriptionsFragment) this.target;
                int stability = SubscriptionsFragment.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bl) {
                    fragment.getTrayUpdater().setExpanded(false);
                }
                return;
            }
            default: {
                // A caseId that does not match a TopUpViewModel2 target fails at this cast with
                // ClassCastException.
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
        }
    }
}
