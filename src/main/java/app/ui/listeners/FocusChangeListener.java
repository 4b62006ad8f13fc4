/*
 * Sends a view's focus changes to one of two handlers on a TrayUpdater, picked by the kind fixed
 * at construction. Kind 0 reacts only when focus is gained and calls the owner's focus target; any
 * other kind calls the owner's view model on every change.
 */
package app.ui.listeners;

public final class FocusChangeListener implements android.view.View.OnFocusChangeListener {

    public final int kind;
    // 0: notifies the focus target when focus is gained
    // else: notifies the view model on every focus change
    public final TrayUpdater owner;

    public FocusChangeListener(TrayUpdater owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                TrayUpdater owner = this.owner;
                int flags = TrayUpdater.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                if (hasFocus) {
                    owner.focusTarget().onFocusGained();
                }
                break;
            }
            default: {
                TrayUpdater owner = this.owner;
                int flags = TrayUpdater.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                ButtonAction viewModel = owner.viewModel;
                // The view model is read from the owner's field on each change. If it has not been
                // assigned yet, the Kotlin helper throws an uninitialized-property exception, so
                // this listener must not fire before the owner sets it.
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // hasFocus is not passed on, so the view model gets the same call for a gain and
                // for a loss of focus.
                viewModel.onFocusChanged();
                break;
            }
        }
    }
}
