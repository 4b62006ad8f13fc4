/*
 * Keeps the action button of an onboarding summary layout in a final field and declares
 * setViewModel for subclasses to implement.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.ixvoza.apps.myvodafone.ui.onboardingsummary.OnboardingSummaryViewModel;

public abstract class SummaryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    public OnboardingSummaryViewModel mViewModel;

    /**
     * The action button is stored in a final field; the superclass gets the binding component, the
     * root view and the local field count, and the other views are passed by position.
     */
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.view.View dividerView, android.widget.TextView chargeText, android.widget.TextView mainText, android.widget.TextView monthlyPriceText, android.widget.ImageView statusImage, android.widget.TextView statusText, android.widget.ImageView subtitleImage, android.widget.TextView subtitleText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        }

    public abstract void setViewModel(@Nullable onboardingsummary.OnboardingSummaryFragment model);

  public static final int layoutIndex = 0;

}
