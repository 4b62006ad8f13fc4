/*
 * Holds the views of a payment settings bank card row, namely title, subtitle, detail and value
 * texts, an action button, a close button and a divider, and lets subclasses bind a bank card
 * model through setViewModel; inflate builds one from that row's layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import settings.payment.NormeTorBankcard;

public abstract class ButtonRowBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    public NormeTorBankcard viewModel;

    /**
     * Views are matched by position: title, action button, close button, subtitle, a description
     * text, detail, value, divider; two TextViews in swapped places would compile and bind the
     * wrong view.
     */
    public ButtonRowBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Button actionButton, ImageButton closeButton, TextView subtitleText, TextView descriptionText, TextView detailText, TextView valueText, View dividerView
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        }

    public abstract void setViewModel(@Nullable settings.payment.NormeTorBankcard model);

  public static final int layoutIndex = 0;

    /** Inflates R.layout.item_settings_payment_bankcard, as the mapper binds it. */
    public static ButtonRowBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout under root and returns its binding; the cast holds
        // only when that layout is bound to this class, and the null argument means no binding
        // component.
        return (ButtonRowBinding2) inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_settings_payment_bankcard, root, attachToRoot, null);
    }
}
