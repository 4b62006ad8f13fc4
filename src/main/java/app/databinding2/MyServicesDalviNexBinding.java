/*
 * Abstract binding for an add-on details screen. It holds title, description, price, status and
 * validity texts, three dividers, action texts in a button container, and an included no-item
 * layout used as an error placeholder, all driven by one MyServicesDalviNex item.
 * MyServicesDalviNexBindingImpl maps these views and implements setItem. On each rebind it copies
 * the item's texts and visibility flags into them, showing either the details or the placeholder.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import myservices.MyServicesDalviNex;

public abstract class MyServicesDalviNexBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView actionText;

  public final TextView addonDescriptionText;

  public final TextView addonTitleText;

  public final LinearLayout buttonContainer;

  public final View dividerBottom;

  public final View dividerEnd;

  public final View dividerTop;

  public final TextView priceText;

  public final TextView primaryActionText;

  /**
   * The included layout has its own binding, which the subclass registers as contained, so its
   * changes, invalidation and lifecycle owner run through this binding.
   */
  public final ImageLabelBinding noItemInclude;

  public final TextView secondaryActionText;

  public final TextView statusText;

  public final TextView validityText;

  public MyServicesDalviNex mItem;

  public MyServicesDalviNexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryActionText, TextView secondaryActionText,
      LinearLayout buttonContainer, TextView actionText, TextView validityText,
      TextView addonDescriptionText, TextView addonTitleText, ImageLabelBinding noItemInclude,
      TextView priceText, TextView statusText, View dividerBottom, View dividerEnd,
      View dividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryActionText = primaryActionText;
    this.secondaryActionText = secondaryActionText;
    this.buttonContainer = buttonContainer;
    this.actionText = actionText;
    this.validityText = validityText;
    this.addonDescriptionText = addonDescriptionText;
    this.addonTitleText = addonTitleText;
    this.noItemInclude = noItemInclude;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
    this.dividerTop = dividerTop;
  }

  public MyServicesDalviNex getItem() {
      return mItem;
  }

  public abstract void setItem(MyServicesDalviNex item);
}
