/*
 * Routes a view click to one of five actions chosen by kind, each acting on the target object
 * given at construction. The actions are calling a function with the clicked view, running an
 * advanced or plain toolbar's action, flipping a switch, or moving a tray to its logo position.
 * The target is cast on every click, so it must match the kind or the click throws a
 * ClassCastException.
 */
package app.ui.listeners;

import app.tray.ui.TrayPosition;
import hu.ixvoza.apps.widget.advancedtoolbar.AdvancedToolbar;
import hu.ixvoza.apps.widget.simpleswitch.SimpleSwitch;
import hu.ixvoza.apps.widget.toolbar.Toolbar;
import hu.ixvoza.apps.widget.tray.Tray;

public final class ViewClickListener implements android.view.View.OnClickListener {

    public final int kind;
    // 0: function that receives the clicked view
    // 1: AdvancedToolbar click action
    // 2: SimpleSwitch toggle
    // 3: Toolbar click action, if set
    // else: Tray switches to the logo position
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                int flags = TrayUpdater.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.e(view);
                break;
            }
            case 1: {
                AdvancedToolbar toolbar = (AdvancedToolbar) target;
                int flags = AdvancedToolbar.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolbar, "this$0");
                toolbar.onClickAction.b();
                break;
            }
            case 2: {
                SimpleSwitch simpleSwitch = (SimpleSwitch) target;
                kotlin.reflect.KProperty<Object>[] _props = SimpleSwitch.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleSwitch, "this$0");
                // The switch is flipped by reading its checked state and setting the opposite, so
                // clicking a checked switch unchecks it. setChecked also notifies any
                // checked-change listener on switchView.
                boolean oldValue = simpleSwitch.binding.switchView.isChecked();
                simpleSwitch.binding.switchView.setChecked(!oldValue);
                break;
            }
            case 3: {
                Toolbar toolbar = (Toolbar) target;
                int flags = Toolbar.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolbar, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = toolbar.onClickAction;
                if (callback != null) {
                    callback.b();
                }
                break;
            }
            default: {
                Tray tray = (Tray) target;
                int flags = Tray.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tray, "this$0");
                // Nothing happens unless the tray can show the logo and is not already at LOGO, so
                // repeated clicks at the logo do not resend the selection. Otherwise LOGO is
                // passed to onPositionSelected, and currentPosition is not changed here.
                if (tray.canShowLogo()) {
                    TrayPosition trayPosition = tray.currentPosition;
                    TrayPosition trayPosition2 = TrayPosition.LOGO;
                    if (trayPosition != trayPosition2) {
                        tray.onPositionSelected.e(trayPosition2);
                    }
                }
                break;
            }
        }
    }
}
