/*
 * Routes a view click to one of several actions, choosing the target's type and the action by an
 * integer fixed at construction. The constructor stores the object and the case number. onClick
 * casts the object to the type for that case and checks it for null. It then calls a view model
 * method, invokes a stored callback, closes or dismisses a widget, or hands off to another
 * listener. Any case value other than 0 through 6 reaches the default branch.
 */
package app.ui;

import loginfurtherauth.LoginViewModel2;
import app.subscriptions.SubscriptionsFragment;
import app.subscriptions.SubscriptionsViewModel2;

import android.view.View;

import hu.ixvoza.apps.widget.advancedtoolbar.AdvancedToolbar;
import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog;
import hu.ixvoza.apps.widget.infotile.InfoTile;
import hu.ixvoza.apps.widget.toast.Toast;
import hu.ixvoza.apps.widget.tray.TrayAction;

/**
 * Shared click listener; caseId selects the type of the target and the action taken.
 */
public final class ClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction. It must agree with the runtime type of target, or the cast in onClick
     * throws ClassCastException.
     */
    public final int caseId;
    public final Object target;

    /**
     * Note the argument order: the target comes first and the case number second.
     */
    public ClickListener(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // each case reads a static field of the target's class before acting
        switch (this.caseId) {
            case 0: {
                TariffAllowancesViewHolder holder = (TariffAllowancesViewHolder) this.target;
                int stability = TariffAllowancesViewHolder.STABILITY;
                // checkNotNullParameter throws for a null target, so cases 0 to 6 fail at once on
                // null, while the default case accepts it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                TariffAllowancesViewModel viewModel = holder.viewModel;
                // A null viewModel means the property was never set, and the Kotlin helper throws
                // UninitializedPropertyAccessException naming it.
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.validate();
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                int stability = LoginViewModel2.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The clicked view is passed through as the function's single argument.
                callback.invoke(view);
                return;
            }
            case 2: {
                SubscriptionsFragment fragment = (SubscriptionsFragment) this.target;
                int stability = SubscriptionsFragment.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                SubscriptionsViewModel2 viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String query = (String) viewModel.getSearchQuery().getValue();
                // A null query counts as length 0, so only a non-empty query is cleared. For
                // example, "abc" (length 3) is reset to null, while null or "" leaves the value
                // untouched.
                if ((query == null ? 0 : query.length()) > 0) {
                    // The viewModel field is read and checked again rather than reusing the
                    // earlier local.
                    SubscriptionsViewModel2 currentViewModel = fragment.viewModel;
                    if (currentViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    currentViewModel.getSearchQuery().setValue(null);
                }
                return;
            }
            case 3: {
                AdvancedToolbar toolbar = (AdvancedToolbar) this.target;
                int stability = AdvancedToolbar.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // The toolbar's navigation callback is fetched at click time, so replacing it
                // later takes effect on the next click.
                toolbar.getNavigationClickListener().invoke();
                return;
            }
            case 4: {
                ConfirmationDialog dialog = (ConfirmationDialog) this.target;
                int stability = ConfirmationDialog.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.close();
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0) this.target;
                int stability = InfoTile.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$linkTextClickListener");
                listener.invoke();
                return;
            }
            case 6: {
                Toast toast = (Toast) this.target;
                int stability = Toast.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toast, "this$0");
                toast.dismiss();
                return;
            }
            default: {
                View.OnClickListener listener = (View.OnClickListener) this.target;
                int stability = TrayAction.STABILITY;
                // Unlike the other cases, a null target is skipped silently, because casting null
                // succeeds and no null check runs.
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
        }
    }
}
