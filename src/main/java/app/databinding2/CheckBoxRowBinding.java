/*
 * Abstract binding for a row with a label, a value and a check box, bound to a
 * CustomerAccountViewModel that a subclass stores and renders. The constructor keeps the three
 * views as final fields, and getViewModel returns whatever was last stored, which is null before
 * the first set.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import customeraccount.CustomerAccountViewModel;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
  public final TextView labelText;

  public final TextView valueText;

  public final CheckBox checkBox;

  protected CustomerAccountViewModel viewModel;

  public CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, CheckBox checkBox, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.checkBox = checkBox;
  }

  public CustomerAccountViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(CustomerAccountViewModel viewModel);
}
