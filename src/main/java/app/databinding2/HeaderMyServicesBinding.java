/*
 * Abstract binding for header_my_services: title, subtitle and description texts, an action
 * button, a separator, tabs and a layout barrier, plus one PermissionPresenter variable. This
 * class only holds the views and the variable; binding the presenter to the views is left to the
 * subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.activeboldtablayout.ActiveBoldTabLayout;
import ui.myservices.PermissionPresenter;

/**
 * Base of the binding of layout header_my_services; MyServicesBinding2 implements it.
 */
public abstract class HeaderMyServicesBinding extends ViewDataBinding {
    // variables
    protected PermissionPresenter viewModel;
    // views
    public final TextView titleText;
    public final Barrier myServicesContentBarrier;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final View myServicesSeparator;
    public final Button actionButton;
    public final ActiveBoldTabLayout myServicesTabs;

    /**
     * The parameters arrive in the order the subclass maps them and are stored unchanged.
     */
    protected HeaderMyServicesBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , Barrier myServicesContentBarrier
            , TextView subtitleText
            , TextView descriptionText
            , View myServicesSeparator
            , Button actionButton
            , ActiveBoldTabLayout myServicesTabs) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.myServicesContentBarrier = myServicesContentBarrier;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.myServicesSeparator = myServicesSeparator;
        this.actionButton = actionButton;
        this.myServicesTabs = myServicesTabs;
    }

    /**
     * The subclass stores the presenter in viewModel, which getViewModel reads back.
     */
    public abstract void setViewModel(PermissionPresenter viewModel);

    public PermissionPresenter getViewModel() {
        return viewModel;
    }

    /** Inflates R.layout.header_my_services, as the mapper binds it. */
    public static HeaderMyServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is used (null).
        return (HeaderMyServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.header_my_services, root, attachToRoot, null);
    }

    public static HeaderMyServicesBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return inflate(inflater, null, false);
    }
}
