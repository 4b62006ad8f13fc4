/*
 * Binds a screen that confirms deleting a top-up contact: two buttons and two text views, each
 * also reachable under a second name, plus a navigator fragment and an actions view model. The
 * navigator and the view model sit in public fields that are read by getters and set through
 * abstract setters a subclass provides. The static inflate builds the layout through
 * DataBindingUtil, which returns the binding registered for that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import topupdeletecontact.TopUpDeleteContactConfirmFragment;
import deleteconfirmscreen.TopUpDeleteContactConfirmActions;
import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class ButtonsTextBindingBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;
    // The subclass's names for the same views: cancel is the lower button, confirm the upper, the
    // description the second bound text.
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView descriptionText;
    /**
     * Null until setNavigator runs; it holds the fragment that setNavigator receives, and
     * getNavigator returns it unchanged.
     */
    public TopUpDeleteContactConfirmFragment mNavigator;
    public TopUpDeleteContactConfirmActions mViewModel;

    static {
        STATIC_INIT = 0;
    }

    public ButtonsTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton,
                                  TextView titleText, TextView subtitleText, TextView descriptionText, AutoEllipsizeTextView cancelSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cancelButton = primaryButton;
        this.confirmButton = secondaryButton;
        // descriptionText shares the subtitle view, so text written through either field ends up
        // in the same TextView.
        this.descriptionText = subtitleText;
    }

    public TopUpDeleteContactConfirmActions getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TopUpDeleteContactConfirmActions buttonsViewModel);

    public TopUpDeleteContactConfirmFragment getNavigator() {
        return mNavigator;
    }

    public abstract void setNavigator(TopUpDeleteContactConfirmFragment buttonsHandler);

    /**
     * Inflates R.layout.fragment_top_up_delete_contact_confirm. With attachToRoot false, root only supplies layout params.
     */
    public static ButtonsTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic and is typed here by the return type, so the binding
        // mapped to this layout must extend this class, or a ClassCastException is thrown.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_top_up_delete_contact_confirm, root, attachToRoot);
    }
}
