/*
 * Keeps the icon and label views of a service row, together with the QuariRaServiceItem last
 * passed to setItem, which a subclass implements to update those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.discount.QuariRaServiceItem;

/**
 * Base binding for an icon-and-label row bound to a QuariRaServiceItem.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView labelText;

  protected QuariRaServiceItem item;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  /**
   * Null until setItem has been called.
   */
  public QuariRaServiceItem getItem() {
      return item;
  }

  public abstract void setItem(QuariRaServiceItem item);
}
