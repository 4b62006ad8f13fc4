/*
 * Binds a scrolling result screen. The header (NormeTorRecurringOperationResult) supplies the
 * button label and visibility, two texts and an icon source. The button click goes back through
 * the navigator of the PaymentResultScreen item. No LiveData is observed, so only the two setters
 * and invalidateAll mark work in mDirtyFlags. executeBindings reads all the header's getters once
 * per pass and writes every header-driven view together.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.CommonBindingAdapters;
import app.listeners.BindingClickListener;
import app.main.MainNavigator2;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import paymentresult.PaymentResultScreen;
import settings.payment3.NormeTorRecurringOperationResult;

public class ProfileBindingImpl extends ImageCardBinding2 implements BindingClickListener.ClickHandler {

    /**
     * Callback number 1. handleClick ignores the number because this is the only listener.
     */
    public final View.OnClickListener buttonClickListener;
    /**
     * The bits mean: 0x1 the item was replaced, 0x2 the header was replaced, 0x4 a full rebind.
     * The starting value of -1 is overwritten with 4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the five views of the root, indices 0 to 4, for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots because nothing is observed. Index 4 is the button, 3 is
        // titleView, 1 is imageView and 2 is subtitleView.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        actionButton.setTag(null);
        titleView.setTag(null);
        imageView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        buttonClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks used, 0x6 and 0x4, so one full pass wires the listener and writes
            // every header-driven view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void setItem(PaymentResultScreen ResultModel) {
        this.mItem = ResultModel;
        synchronized (this) {
            // Bit 0x1 is not tested by any mask in executeBindings. The item is read only in
            // handleClick, so replacing it changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setHeader(NormeTorRecurringOperationResult ResultViewHolder) {
        this.mHeader = ResultViewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the header model, read once for this pass.
        NormeTorRecurringOperationResult headerButtonLabel = this.mHeader;
        String headerButtonLabelIsEnabled = null;
        boolean headerButton = false;
        String headerDescription = null;
        String headerTitle = null;
        String headerIconSource = null;

        // 0x6 means the header was replaced (0x2) or a full rebind (0x4). For example, after
        // setItem alone dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so no getter is called and no view
        // is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null header every value keeps its default: null texts and icon, and false for
            // visibility. Those defaults are still written to the views below.
            if (headerButtonLabel != null) {
                headerButtonLabelIsEnabled = headerButtonLabel.getButtonLabel();
                headerButton = headerButtonLabel.getButtonVisible();
                headerDescription = headerButtonLabel.getDescription();
                headerTitle = headerButtonLabel.getTitle();
                headerIconSource = headerButtonLabel.getIconSource();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        // The writes use the same mask as the reads, so the views only ever receive values read in
        // this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, headerButtonLabelIsEnabled);
            CommonBindingAdapters.setVisible(this.actionButton, headerButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerDescription);
            BindingAdapterKt.src(this.imageView, headerIconSource, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, headerTitle);
        }
    }

    @Override
    public final void handleClick(int _internalCallbackNumber, View view) {
        // The item is read at click time. Without one, the click is ignored.
        PaymentResultScreen item = this.mItem;
        if (item != null) {
            MainNavigator2 mainNavigator = item.mainNavigator;
            if (mainNavigator == null) {
                // An unset mainNavigator raises Kotlin's uninitialized-property exception. The
                // throw null only satisfies Java's flow analysis.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            mainNavigator.navigateBack();
        }
    }
}
