/*
 * Adds a view model holder on top of ContentBinding, and the constructor only forwards its
 * arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel;

/**
 * Binding of layout fragment_my_services_current_spend (the current-spend tab of the my-services screen), the class
 * the mapper creates for it: ContentBinding binds the layout's views from the GalvoNex2 given to setPlanItem; this
 * also holds the screen's view model.
 */
public class MyServicesGalvoNexBinding extends ContentBinding {

    /**
     * Only stored and returned by the accessors; no view in this class is bound from it.
     */
    protected MyServicesGalvoNexViewModel mViewModel;

    public MyServicesGalvoNexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Nullable
    public MyServicesGalvoNexViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable MyServicesGalvoNexViewModel viewModel) {
        // Stores the value without marking anything dirty or requesting a rebind, so setting it
        // does not refresh any view.
        this.mViewModel = viewModel;
    }
}
