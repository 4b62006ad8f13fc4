/*
 * Abstract binding for a settings card with a title, a divider and a LinearLayout body, holding a
 * LinearCardViewModel that subclasses assign; inflate builds it from the personal-information card
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import linearcard.LinearCardViewModel;

public abstract class LinearCardBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final CardView cardView;

  public final View divider;

  public final LinearLayout linearLayout;

  public final TextView titleText;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  public LinearCardViewModel mViewModel;

  /**
   * Stores each view in its final field. The parameter order (layout, card, title, divider) must
   * match what the subclass passes.
   */
  public LinearCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, CardView cardView, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.divider = divider;
  }

  public LinearCardViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(LinearCardViewModel viewModel);

  /** Inflates R.layout.item_settings_personal_information_card, as the mapper binds it. */
  public static LinearCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies no DataBindingComponent. The cast relies on the layout producing a
    // LinearCardBinding subclass and throws ClassCastException otherwise.
    return (LinearCardBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_settings_personal_information_card, root, attachToRoot, null);
  }
}
