/*
 * Declares the binding for two selectable cards, each a frame with its own check box, driven by a
 * permission options view model and a separate handler. Every view is reachable under two field
 * names, and subclasses supply both abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import settingslanguage.PermissionOptionsHandler;
import languagesettings.PermissionOptionsViewModel;

public abstract class ChoiceCardsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout firstCard;

    public final CheckBox secondCardCheckbox;

    public final FrameLayout mboundView2;

    public final CheckBox first2CardCheckbox;

    /** The same views under the names the permission options binding reads them by. */
    public final FrameLayout firstCardView;

    public final FrameLayout secondCardView;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public PermissionOptionsViewModel firstModel;

    public PermissionOptionsHandler secondModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChoiceCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout card,
                              FrameLayout card2, CheckBox cardCheckbox, CheckBox card2Checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = card;
        // The names cross over: secondCardCheckbox and firstCheckBox both hold cardCheckbox, the
        // first card's box, while first2CardCheckbox and secondCheckBox hold card2Checkbox, and
        // mboundView2 and secondCardView hold card2.
        this.secondCardCheckbox = cardCheckbox;
        this.mboundView2 = card2;
        this.first2CardCheckbox = card2Checkbox;
        this.firstCardView = card;
        this.secondCardView = card2;
        this.firstCheckBox = cardCheckbox;
        this.secondCheckBox = card2Checkbox;
    }

    /**
     * The handler lives in secondModel and the view model in firstModel, so each getter reads a
     * field whose name differs from its own.
     */
    public PermissionOptionsHandler getHandler() {
        return secondModel;
    }

    public abstract void setHandler(PermissionOptionsHandler secondStep);

    public PermissionOptionsViewModel getViewModel() {
        return firstModel;
    }

    public abstract void setViewModel(PermissionOptionsViewModel firstStep);
}
