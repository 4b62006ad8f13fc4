/*
 * Dialog button handler whose branch is fixed by the kind passed at construction. Each click
 * dismisses the dialog, then either asks the activity's update manager to check for an update or
 * tells the fragment's view model to handle its pending action. The target is stored as Object and
 * cast on every click, so a target of the wrong type fails only when the button is pressed.
 */
package app.main;

import android.content.DialogInterface;

import hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel;
import app.dalvinex.DalviNexFragment;
import app.install.UpdateController;
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a MainActivity and starts the in-app update. Any other kind expects an
 * DalviNexFragment and confirms through its view model.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Set once in the constructor and final, so one instance always runs the same branch.
     */
    public final int kind;
    public final Object target;

    public ConfirmDialogClickListener(Object target, int kind)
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
                int i = MainActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismissing comes before the follow-up call, so the dialog is already closed even
                // if that call throws.
                dialog.dismiss();
                UpdateController inAppUpdateManager = this$0.getInAppUpdateManager();
                inAppUpdateManager.checkUpdate();
                return;
            }
            default:
            {
                DalviNexFragment fragment = (DalviNexFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                MyServicesDalviNexViewModel viewModel = fragment.viewModel;
                // A still-null view model raises an uninitialised-property error that names it.
                // The throw after that call is never reached and only ends the branch.
                if(viewModel == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.handlePendingAction();
                return;
            }
        }
    }
}
