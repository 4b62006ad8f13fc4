/*
 * Provides shared dialog button listeners, one per kind, and most of them just close the dialog.
 * Kinds 1, 2 and 5 first read a static field of another class, while kind 0 reads one and does not
 * dismiss.
 */
package app.dashboard;

import android.content.DialogInterface;

import app.payment4.NormeTorFragment;
import app.ui.screens.LoginFragment;
import results.ListenerConstants;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
  public final int kind;

  public DialogDismissListener(int kind) {
    this.kind = kind;
  }

  /**
   * Kinds 3 and 4 behave identically: each does a plain dismiss.
   */
  public static final DialogDismissListener infoAction = new DialogDismissListener(1);
  public static final DialogDismissListener dismissAction = new DialogDismissListener(2);
  public static final DialogDismissListener retryAction = new DialogDismissListener(3);
  public static final DialogDismissListener cancelAction = new DialogDismissListener(4);
  public static final DialogDismissListener closeAction = new DialogDismissListener(5);
  /**
   * Kind 0 leaves the dialog open, so this listener does nothing on a click beyond the static
   * field read.
   */
  public static final DialogDismissListener noneAction = new DialogDismissListener(0);
  /** The fallback button's listener: it only dismisses. */
  public static final DialogDismissListener INSTANCE = dismissAction;

  // The static field reads make sure the owning classes are initialized.
  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.kind) {
      case 0: {
        int classInit = DashboardFragment.CLASS_INIT;
        break;
      }
      case 1: {
        int classInit = LoginFragment.CLASS_INIT;
        dialogInterface.dismiss();
        break;
      }
      case 2: {
        int classInit = ListenerConstants.CLASS_INIT;
        dialogInterface.dismiss();
        break;
      }
      case 3:
        dialogInterface.dismiss();
        break;
      case 4:
        dialogInterface.dismiss();
        break;
      // Kind 5 and any unlisted value end here.
      default: {
        int classInit = NormeTorFragment.CLASS_INIT;
        dialogInterface.dismiss();
        break;
      }
    }
  }
}
