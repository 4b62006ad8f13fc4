/*
 * Declares the binding for a panel with an accept button and a decline button. It holds the
 * consent handler that a concrete subclass sets through setHandler and that getHandler reads back.
 * Of the views the constructor receives, only the two buttons are stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import onboardingconsents.OnboardingConsentsHandler;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button mboundView1;

    public final Button mboundView3;

    public final Button firstButton;

    public final Button secondButton;

    /**
     * Stays null until assigned, and getHandler returns it as it is.
     */
    protected OnboardingConsentsHandler handler;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept,
                              ConstraintLayout buttonsPanel, Button btnDecline, TextView descText,
                              View panelDivider, TextView panelTitle, TextView termsLink, ImageView toggleButton,
                              TextView toggleCaptionText, TextView toggleDetailsText, ImageView toggleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each button is stored twice: mboundView1 and firstButton both point at btnAccept, and
        // mboundView3 and secondButton both point at btnDecline, so code using either name reaches
        // the same view.
        this.mboundView1 = btnAccept;
        this.mboundView3 = btnDecline;
        this.firstButton = btnAccept;
        this.secondButton = btnDecline;
    }

    public OnboardingConsentsHandler getHandler() {
        return handler;
    }

    public abstract void setHandler(OnboardingConsentsHandler viewModel);
}
