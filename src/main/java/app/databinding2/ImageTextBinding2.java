/*
 * Abstract binding for a menu row that holds an icon view, a title view and a MenuItemViewHolder,
 * which subclasses assign through setViewModel; inflate builds it from the dashboard account
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.menu.MenuItemViewHolder;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * Returned by getViewModel. It stays null until a subclass setter stores a holder.
   */
  public MenuItemViewHolder viewHolder;

  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public MenuItemViewHolder getViewModel() {
      return viewHolder;
  }

  public abstract void setViewModel(MenuItemViewHolder viewModel);

  /** Inflates R.layout.item_dashboard_account, as the mapper binds it. */
  public static ImageTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passing null supplies no DataBindingComponent. The cast throws ClassCastException if the
    // layout's binding is not an ImageTextBinding2.
    return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_dashboard_account, root, attachToRoot, null);
  }
}
