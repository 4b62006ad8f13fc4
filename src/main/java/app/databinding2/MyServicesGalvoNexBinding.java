package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Binding of layout fragment_my_services_current_spend (the current-spend tab of the my-services screen): the layout has no bound views, so it holds only the
 * screen's view model.
 */
public class MyServicesGalvoNexBinding extends ViewDataBinding {

    protected MyServicesGalvoNexViewModel mViewModel;

    public MyServicesGalvoNexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public MyServicesGalvoNexViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable MyServicesGalvoNexViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
