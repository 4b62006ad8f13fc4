/*
 * Dialog button handler that picks its branch by kind, like the confirm listener. It dismisses the
 * dialog, then either asks the activity's view model to refresh eligibility or runs a
 * caller-supplied function that takes no arguments. Nothing is returned to the dialog, so all
 * effects come from the call made after dismissing.
 */
package app.main;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import app.webview.WebViewFragment;
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a MainActivity as target. Any other kind expects a Function0. A
 * mismatched target fails its cast.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(kind)
        {
            case 0:
            {
                MainActivity this$0 = (MainActivity) target;
                int i2 = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog.dismiss();
                MainViewModelContract viewModelContract = this$0.viewModel;
                // A click while the activity's viewModel is still null raises an
                // uninitialised-property error naming the field, not a bare null dereference.
                if(viewModelContract == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModelContract.refreshEligibility();
                return;
            }
            default:
            {
                Function0 action = (Function0) target;
                int i = WebViewFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(action, "$action");
                dialog.dismiss();
                // The function's result is discarded; only its side effects matter.
                action.invoke();
                return;
            }
        }
    }
}
