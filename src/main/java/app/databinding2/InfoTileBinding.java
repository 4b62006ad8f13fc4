/*
 * Abstract binding for a bill summary row that exposes its text views, an InfoTile, an action
 * button and the root ConstraintLayout, plus a PayAndInfoViewHolder that subclasses assign in
 * setViewModel. The static inflate creates the concrete binding from the cumulative summary
 * layout. Callers then set the holder so the subclass can bind it to these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.holders.PayAndInfoViewHolder;

import hu.ixvoza.apps.widget.infotile.InfoTile;

public abstract class InfoTileBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public final InfoTile infoTile;

  public final Button actionButton;

  public final TextView detailText;

  public final TextView labelText;

  public final ConstraintLayout rootLayout;

  /**
   * Public and mutable. Assigning it directly, rather than through setViewModel, stores the holder
   * without the rebind request that setter makes.
   */
  public PayAndInfoViewHolder viewHolder;

  /**
   * Parameter order differs from field order, so subclasses must pass each view in exactly the
   * position listed here.
   */
  public InfoTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText, InfoTile infoTile, Barrier guideline,
      TextView valueText, TextView labelText, TextView detailText, Button actionButton,
      ConstraintLayout rootLayout, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.infoTile = infoTile;
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
  }

  /**
   * Subclasses store the holder in viewHolder and schedule a rebind.
   */
  public PayAndInfoViewHolder getViewModel() {
      return viewHolder;
  }

  public abstract void setViewModel(PayAndInfoViewHolder viewModel);

    /** Inflates R.layout.item_bill_cumulative_summary, as the mapper binds it. */
    public static InfoTileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies no DataBindingComponent. The cast throws ClassCastException if the layout
        // yields a binding of another type.
        return (InfoTileBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_bill_cumulative_summary, root, attachToRoot, null);
    }
}
