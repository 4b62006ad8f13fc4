/*
 * Shows a result card (title, description, image and an optional button) from a
 * NormeTorCardOperationResult, and on a button tap asks the PaymentCardViewModel's mainNavigator
 * to refresh content. Nothing is observed: the values are plain fields, read when setModel marks
 * bit 0x2, and bit 0x4 marks full invalidation. Bit 0x1 from setViewModel is tested by no mask,
 * since the view model is read only inside handleClick.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import settings.paymentcard.PaymentCardViewModel;
import settings.payment2.NormeTorCardOperationResult;
import app.main.MainNavigator2;
import kotlin.jvm.internal.Intrinsics;
import viewadapters.ViewBindingAdapter;
import app.listeners.BindingClickListener;

public class DetailBinding extends CardWithImageBinding implements BindingClickListener.ClickHandler {

    /**
     * All ones at first, then 0x4 after the constructor's invalidateAll. 0x4 is inside the 0x6
     * model mask, so the first pass also writes the model fields.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public DetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private DetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has anything to report.
        super(component, view, 0, (Button) bindings[4],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.button.setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        this.description.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The click id is ignored because only one listener exists. mainNavigator is a lateinit
     * property and throws UninitializedPropertyAccessException if it is unset.
     */
    @Override
    public final void handleClick(int now, View view) {
        final PaymentCardViewModel paymentCardViewModel = viewModel;
        if (paymentCardViewModel != null) {
            MainNavigator2 mainNavigator = paymentCardViewModel.mainNavigator;
            if (mainNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            mainNavigator.refreshContent();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean buttonVisible = false;
        final NormeTorCardOperationResult model = this.model;
        // With modelDirty set but no model, buttonVisible stays false and the strings stay null,
        // so the block below hides the button and clears the texts and image source.
        final long modelDirty = 0x6L & dirtyFlags;
        String buttonLabel = null;
        String descriptionText;
        String titleText;
        String iconSource;
        if (modelDirty != 0L && model != null) {
            buttonVisible = model.buttonVisible;
            buttonLabel = model.buttonLabel;
            descriptionText = model.description;
            titleText = model.title;
            iconSource = model.iconSource;
        } else {
            descriptionText = null;
            titleText = null;
            iconSource = null;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.button, buttonLabel);
            ViewBindingAdapter.setViewVisible(this.button, buttonVisible);
            TextViewBindingAdapter.setText(this.title, titleText);
            BindingAdapterKt.src(this.image, iconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.description, descriptionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only bit 0x2 is needed. The model's fields are plain values, so a later change inside the
     * same object is not shown until setModel or invalidateAll runs again.
     */
    @Override
    public void setModel(final NormeTorCardOperationResult Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setViewModel(final PaymentCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
