/*
 * Consumer of Optional results for the main view model, with the branch fixed by kind. Kind 0
 * forwards only non-empty permission requests into the view model's permissionRequests subject.
 * Any other kind copies the optional's content, which may be null, into the error-message event.
 */
package app.main;

import app.preferences.SingleLiveEvent;
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import util.optional.Optional;

public final class MainViewModelResultConsumer implements Consumer
{
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelResultConsumer(MainViewModel viewModel, int kind)
    {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj)
    {
        switch(kind)
        {
            case 0:
            {
                MainViewModel viewModel = this.viewModel;
                Optional requestOptional = (Optional) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Empty optionals are dropped, so permissionRequests subscribers never receive a
                // request without a value. The whole Optional is forwarded, not its content.
                if(requestOptional.getValueOrNull() != null)
                {
                    viewModel.permissionRequests.onNext(requestOptional);
                }
                return;
            }
            default:
            {
                MainViewModel viewModel0 = this.viewModel;
                Optional optionalErrorMessage = (Optional) obj;
                Intrinsics.checkNotNullParameter(viewModel0, "this$0");
                ((SingleLiveEvent) viewModel0.errorMessage).setValue(optionalErrorMessage.getValueOrNull());
                return;
            }
        }
    }
}
