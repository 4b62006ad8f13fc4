/*
 * Dialog button handler whose behaviour is picked by kind. Kind 0 treats target as a Function0,
 * runs it and then dismisses the dialog. Any other kind treats target as a LoginFragment,
 * dismisses the dialog and opens the system security settings screen. The clicked button index is
 * never read, so every button gets the same action.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;


import app.ui.screens.LoginFragment;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Function0 navigationCallback = (Function0) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationCallback, "$clickListener");
                // The callback runs while the dialog is still showing. The dialog is dismissed
                // only after invoke returns, and not at all if invoke throws.
                navigationCallback.invoke();
                dialogInterface.dismiss();
                return;
            default:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int i2 = LoginFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                dialogInterface.dismiss();
                Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                // A null host means the fragment is detached. In that case no Context is
                // requested, and the click ends in an IllegalStateException.
                Object host = loginFragment.getHost();
                if (host != null) {
                    Context context = loginFragment.requireContext();
                    androidx.core.content.ContextCompat.startActivity(context, intent, null);
                    return;
                }
                throw new IllegalStateException("Fragment " + loginFragment + " not attached to Activity");
        }
    }
}
