/*
 * Consumer for the consent rows stream: kind 0 stores the mapped row list in
 * viewModel.consentItems, and any other kind logs the error and publishes EmptyState to
 * navigationEvents.
 */
package app.consents;

import hu.ixvoza.apps.myvodafone.ui.settingsconsents.SettingsConsentsViewModel;

import java.util.List;

public final class ConsentsObserver implements io.reactivex.functions.Consumer {
    public final int kind;
    public final SettingsConsentsViewModel viewModel;

    public ConsentsObserver(final SettingsConsentsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object value) {
        // Kind 0 expects a List and any other kind a Throwable; a value of the wrong type for its
        // kind fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    SettingsConsentsViewModel viewModel = this.viewModel;
                    List list = (List) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.consentItems.setValue(list);
                    return;
                }
            default:
                {
                    SettingsConsentsViewModel viewModel = this.viewModel;
                    Throwable error = (Throwable) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    timber.log.Timber.d(error);
                    viewModel.navigationEvents.onNext(SettingsConsentsViewModel.ConsentsState.EmptyState.INSTANCE);
                    return;
                }
        }
    }
}
