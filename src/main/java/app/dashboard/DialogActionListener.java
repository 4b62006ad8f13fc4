/*
 * Listens for one dialog button for one fragment and one top action. On click it always dismisses
 * the dialog first. Only when the action carries an alternative deep link does it then navigate
 * through the fragment's main navigator.
 */
package app.dashboard;

import android.content.DialogInterface;

import app.dashboard.eio.EioItem;
import app.main.MainNavigator2;

/**
 * The negative button of a dashboard top action's dialog (kind 0): it closes the dialog and, when
 * the action names one, opens its alternative deep link.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;
    public final EioItem action;
    public final int kind;

    public DialogActionListener(DashboardFragment fragment, EioItem action, int kind) {
        this.fragment = fragment;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismissing before checking the link means the dialog closes even when there is nowhere
        // to go.
        dialogInterface.dismiss();
        if (action.alternativeDeepLink != null) {
            MainNavigator2.NavigatorDefaults.showWithDefaults$default(fragment.getMainNavigator(), action.alternativeDeepLink, false, false, false, 14, null);
        }
    }
}
