/*
 * An abstract subtype of IncludeNoItemBinding that adds nothing, so include_no_item bindings can
 * be typed by this name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The include_no_item binding (image with title and subtitle) as the bindings that include it
 * name it; ImageTitleBinding, the class the mapper creates for that layout, extends it.
 */
public abstract class ImageLabelBinding extends IncludeNoItemBinding {

  /**
   * Passes the icon image and the value text straight to IncludeNoItemBinding.
   */
  public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount, iconImage, valueText);
  }
}
