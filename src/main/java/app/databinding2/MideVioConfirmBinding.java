package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationconfirm.ZenroRioOperationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Binding of layout fragment_my_services_customize_tariff_operation_confirm (the customized-tariff operation confirmation): the layout has no bound views, so it holds only the
 * screen's view model.
 */
public class MideVioConfirmBinding extends ViewDataBinding {

    protected ZenroRioOperationConfirmViewModel mViewModel;

    public MideVioConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public ZenroRioOperationConfirmViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ZenroRioOperationConfirmViewModel viewModel) {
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
