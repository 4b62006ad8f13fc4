/*
 * Abstract binding for the main activity layout that exposes a confirmation dialog, two toast
 * widgets, a tray and the frame that holds screen content. The activity itself is the binding
 * variable, set through the subclass's setActivity.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;
import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog;
import hu.ixvoza.apps.widget.toast.Toast;
import hu.ixvoza.apps.widget.toastmessage.ToastMessage;
import hu.ixvoza.apps.widget.toolbar.Toolbar;
import hu.ixvoza.apps.widget.tray.Tray;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final ConfirmationDialog confirmationDialog;

  public final FrameLayout contentContainer;

  public final Toast toast;

  public final ToastMessage toastMessage;

  public final Tray tray;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout appBarMainContainer, ConfirmationDialog confirmationDialog,
      FrameLayout containerScrolling, SwipeRefreshLayout contentContainer, FrameLayout contentMain,
      Toast toast, ToastMessage toastMessage, Toolbar toolbar, Tray tray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationDialog = confirmationDialog;
    // The contentContainer field holds the contentMain frame, not the SwipeRefreshLayout argument
    // that is also called contentContainer.
    this.contentContainer = contentMain;
    this.toast = toast;
    this.toastMessage = toastMessage;
    this.tray = tray;
  }

  public abstract void setActivity(MainActivity activity);
}
