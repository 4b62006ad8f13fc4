/*
 * Shows a payment card operation outcome from a single LiveData of NormeTorCardOperationResult.
 * Its title, description, icon source, button label and button visibility go to the four views.
 * The view model setter, LiveData updates and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock and, if any is set, rewrites
 * every view at once. No click listener is attached, so the action button's behaviour comes from
 * whoever holds this binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardoperationresult.NormeTorCardOperationResultViewModel;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import settings.payment2.NormeTorCardOperationResult;
import viewadapters.ViewBindingAdapter;

/**
 * Binding of layout fragment_settings_payment_card_operation_result: the outcome of a payment card
 * operation (icon, title, description and a button the screen wires).
 */
public class PaymentCardOperationResultBinding extends ViewDataBinding {

    // views
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;
    // variables
    protected NormeTorCardOperationResultViewModel viewModel;

    // 0x1 the shown result, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public PaymentCardOperationResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views: the scroll root at index 0 and the icon, title,
        // description and button at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PaymentCardOperationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, holding the result LiveData.
        super(bindingComponent, root, 1);
        this.iconImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.actionButton = (Button) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x4, so the first pass binds the views even before a
        // view model is set.
        invalidateAll();
    }

    /** Inflates R.layout.fragment_settings_payment_card_operation_result. */
    public static PaymentCardOperationResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_card_operation_result, root, attachToRoot);
    }

    public static PaymentCardOperationResultBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; the caller adds the root view.
        return inflate(inflater, null, false);
    }

    public NormeTorCardOperationResultViewModel getViewModel() {
        return viewModel;
    }

    /** The view model whose resultState is shown. */
    public void setViewModel(@Nullable NormeTorCardOperationResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass read getResultState from the new view model and move the
            // slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's result; a new value rebinds the views.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormeTorCardOperationResultViewModel viewModel = this.viewModel;
        String title = null;
        String description = null;
        String iconSource = null;
        String buttonLabel = null;
        // Defaults used when nothing is available: null texts and icon, and a hidden button.
        boolean buttonVisible = false;
        // With no view model or no result yet, the texts are cleared and the button is hidden.
        if ((dirtyFlags & (0x3L | 0x4L)) != 0) {
            // 0x3 | 0x4 is every bit this class sets, so any change refreshes all five outputs
            // together. Example: a new result value sets 0x1, and the pass re-registers the same
            // LiveData and rewrites all views.
            LiveData<NormeTorCardOperationResult> result = viewModel != null ? viewModel.getResultState() : null;
            // Re-registering on each pass keeps slot 0 observing the current view model's
            // LiveData, so later values call onFieldChange.
            updateLiveDataRegistration(0, result);
            NormeTorCardOperationResult value = result != null ? result.getValue() : null;
            if (value != null) {
                title = value.title;
                description = value.description;
                iconSource = value.iconSource;
                buttonLabel = value.buttonLabel;
                buttonVisible = value.buttonVisible;
            }
            BindingAdapterKt.src(this.iconImage, iconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.actionButton, buttonLabel);
            // Visibility is set on every pass, so a result arriving with buttonVisible false hides
            // a button that was shown earlier.
            ViewBindingAdapter.setVisible(this.actionButton, buttonVisible);
        }
    }
}
