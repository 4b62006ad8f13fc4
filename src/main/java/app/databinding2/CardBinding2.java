/*
 * Abstract data-binding class for a card layout that holds the card, its icon and title views, and
 * an AddCardViewHolder model that concrete subclasses assign through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.payment.holders.AddCardViewHolder;

public abstract class CardBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  public final MaterialCardView cardView;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * Null until a model is stored. It is public, so assigning it directly skips whatever rebind a
   * subclass setter would schedule.
   */
  public AddCardViewHolder viewModel;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then keeps the
   * three views as final fields.
   */
  public CardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Subclasses store the card model in viewModel and schedule a rebind.
   */
  public AddCardViewHolder getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(AddCardViewHolder viewModel);
}
