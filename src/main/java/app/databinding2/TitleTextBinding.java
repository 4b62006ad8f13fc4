/*
 * Abstract binding with a single title text view, holding a MyServicesOTTSection as its view
 * model. The subclass supplies setViewModel, and getViewModel returns the stored field, null until
 * set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.items.MyServicesOTTSection;

public abstract class TitleTextBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView titleText;

  public MyServicesOTTSection mViewModel;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public MyServicesOTTSection getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(MyServicesOTTSection viewModel);
}
