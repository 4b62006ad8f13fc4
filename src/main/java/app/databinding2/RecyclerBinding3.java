/*
 * Abstract binding for the bill payment screen that holds a title, an action button and a
 * RecyclerView, with two models: the BillPaymentFragment set through setViewModel and the
 * BillPaymentViewModel2 set through setListViewModel. Subclasses implement both setters, and
 * inflate creates the binding from the bill payment layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billpayment.ui.BillPaymentFragment;
import app.billpayment.ui.BillPaymentViewModel2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  public static final int NONE = 0;

  public final Button actionButton;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Null until setViewModel stores the fragment.
   */
  public BillPaymentFragment mViewModel;

  /**
   * Null until setListViewModel stores it; each of the two models has its own getter and setter.
   */
  public BillPaymentViewModel2 listViewModel;

  /**
   * Only the title, button and list are kept, and their parameter order differs from the field
   * order.
   */
  public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button actionButton, TextView anonymousTextView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public BillPaymentFragment getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(BillPaymentFragment viewModel);

  public BillPaymentViewModel2 getListViewModel() {
      return listViewModel;
  }

  public abstract void setListViewModel(BillPaymentViewModel2 listViewModel);

  /**
   * Inflates R.layout.fragment_bill_payment. With attachToRoot false, root only supplies layout params.
   */
  public static RecyclerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_payment, root, attachToRoot);
  }
}
