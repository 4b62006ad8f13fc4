/*
 * Abstract binding for a show-more row with a title, a subtitle, an icon, a divider and a root
 * ConstraintLayout, bound to a ShowMoreRowViewHolder through the abstract setViewModel. Getters
 * return the last stored value.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dashboard.viewholders.ShowMoreRowViewHolder;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final View divider;

  protected ShowMoreRowViewHolder viewModel;

  /**
   * The order is fixed by the layout: iconImage comes from the third view argument, after
   * iconImageCompact and title, so swapping the two ImageView arguments still compiles but binds
   * the wrong image.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageCompact, TextView title, ImageView iconImage, ConstraintLayout rootLayout,
      TextView subtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitle;
    this.divider = divider;
  }

  public ShowMoreRowViewHolder getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(ShowMoreRowViewHolder viewModel);
}
