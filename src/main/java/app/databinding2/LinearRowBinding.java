/*
 * Abstract binding for a retention benefit tile, with two LinearLayout containers and a label,
 * bound to a RetentionBenefitTile through the abstract setItem. The static inflate builds the tile
 * layout via ViewDataBinding.inflateInternal with a null binding component. It then casts the
 * result to this class, so a layout mapped to another binding type fails with ClassCastException.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.myservices.retention.RetentionBenefitTile;

public abstract class LinearRowBinding extends ViewDataBinding {
  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextView labelText;

  protected RetentionBenefitTile item;

  public LinearRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.labelText = labelText;
  }

  /**
   * Returns the tile last set, or null before setItem is called.
   */
  public RetentionBenefitTile getItem() {
      return item;
  }

  public abstract void setItem(RetentionBenefitTile item);

  /** Inflates R.layout.item_my_services_retention_benefit_tile, as the mapper binds it. */
  public static LinearRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return (LinearRowBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_my_services_retention_benefit_tile, root, attachToRoot, null);
  }
}
