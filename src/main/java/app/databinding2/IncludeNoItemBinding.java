/*
 * Abstract binding for the included empty-state layout, holding an icon, text views and two plain
 * String variables, title and subtitle, which a subclass sets and writes to the views.
 * LanvaNoBinding embeds it and passes two of its details strings into these setters whenever the
 * details are rebound.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeNoItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView valueText;

  public final TextView labelText;

  protected String title;

  protected String subtitle;

  public IncludeNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.labelText = valueText;
  }

  /**
   * Returns the last title set, or null before any call; subtitle behaves the same way.
   */
  public String getTitle() {
      return title;
  }

  public abstract void setTitle(String title);

  public String getSubtitle() {
      return subtitle;
  }

  public abstract void setSubtitle(String subtitle);
}
