/*
 * Holds the four card views and two independent variables, each readable through a getter and
 * written through an abstract setter. ItemCardBindingImpl implements the setters. There the item
 * feeds the texts, icon and button state, while the navigator is read only when the button is
 * clicked.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import itemnavigation.ItemNavigator;
import results.PaymentResult;

/**
 * Base binding for a card showing one PaymentResult with an icon, two texts and a button that
 * opens through the navigator.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  protected ItemNavigator navigator;

  protected PaymentResult item;

  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, ImageView iconImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the navigator last set, or null; in the implementation, a click while this is null
   * does nothing.
   */
  public ItemNavigator getNavigator() {
      return navigator;
  }

  public abstract void setNavigator(ItemNavigator navigator);

  public PaymentResult getItem() {
      return item;
  }

  public abstract void setItem(PaymentResult item);
}
