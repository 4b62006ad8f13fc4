/*
 * Abstract binding for a row with an action button and two text views, bound to a
 * DataValidationViewHolder item through the abstract setItem. The constructor renames its
 * arguments, turning labelText into titleText and valueText into subtitleText.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holder.DataValidationViewHolder;

public abstract class LabelledButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  protected DataValidationViewHolder item;

  public LabelledButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = labelText;
    this.subtitleText = valueText;
  }

  public DataValidationViewHolder getItem() {
      return item;
  }

  public abstract void setItem(DataValidationViewHolder item);
}
