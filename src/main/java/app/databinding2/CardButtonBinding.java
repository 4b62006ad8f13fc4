/*
 * Abstract binding for a layout with one button, fed by a NormeTorButtonSection through the
 * subclass's setCardModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import settings.payment.NormeTorButtonSection;

public abstract class CardButtonBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final Button button;

  public CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setCardModel(NormeTorButtonSection cardModel);

    /** Inflates R.layout.item_settings_payment_bankcard_section_header, as the mapper binds it. */
    public static CardButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a null binding component lets the library's default mapper choose the concrete
        // binding for this layout. With attachToRoot false, root only supplies layout parameters
        // and the new view is not added to it.
        return (CardButtonBinding) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_settings_payment_bankcard_section_header, root, attachToRoot, null);
    }
}
