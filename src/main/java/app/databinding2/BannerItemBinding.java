/*
 * Fills a scroll view card's button, title, icon and caption from a footer model, and sends clicks
 * on the button to the header model's navigator. The dirty bits follow one scheme: 0x1 is the
 * header, 0x2 the footer and 0x4 a full invalidate. They are set under the instance lock and
 * consumed by executeBindings. Only the footer bit and the invalidate bit reach the views, through
 * mask 0x6. The header model is read only when the button is clicked.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brirono.ZenroRioOperationResult;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import app.main.MainNavigator2;
import customizetariffresult.MideVioResultFragment;
import viewadapters.ViewBindingAdapter;

public class BannerItemBinding extends ButtonRowBinding implements BindingClickListener.ClickHandler {

    // listeners
    public final View.OnClickListener mCallback0;

    // Structure that keeps track of dirty bit for each property
    public long bitField0 = -1;
    // The models as this class stores them (the base declares them as headerModel/footerModel).
    protected MideVioResultFragment mHeaderModel;
    protected app.brirono.ZenroRioOperationResult mFooterModel;

    @Override
    public MideVioResultFragment getHeaderModel() {
        return mHeaderModel;
    }

    @Override
    public app.brirono.ZenroRioOperationResult getFooterModel() {
        return mFooterModel;
    }

    public BannerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the scroll view root is at 0 and the four content views are at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.captionView.setTag(null);
        // The mapping tags are cleared once the views are found, and the root is tagged with this
        // binding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback0 = new BindingClickListener(this, 1);
        // Sets bit 0x4, so the first pass wires the button listener and reads the footer model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bitField0 = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (bitField0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHeaderModel(@Nullable MideVioResultFragment HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            // Bit 0x1 is outside mask 0x6, so a new header alone changes no view; it only matters
            // on the next click.
            bitField0 |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setFooterModel(@Nullable ZenroRioOperationResult FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6 and triggers the full view update.
            bitField0 |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs meanwhile leaves its bit for
            // the next pass.
            dirtyFlags = bitField0;
            bitField0 = 0;
        }
        boolean footerModelButtonVisible = false;
        java.lang.String footerModelButtonLabel = null;
        app.brirono.ZenroRioOperationResult footerModel = mFooterModel;
        java.lang.String footerModelTitle = null;
        java.lang.String footerModelDescription = null;
        java.lang.String footerModelIconSource = null;

        // 0x6 is the footer bit 0x2 plus the invalidate bit 0x4. A null footer leaves every value
        // null or false, and those values are written to the views as they are.
        if ((dirtyFlags & 0x6L) != 0) {



            if (footerModel != null) {
                // read footerModel.buttonVisible
                footerModelButtonVisible = footerModel.buttonVisible;
                // read footerModel.buttonLabel
                footerModelButtonLabel = footerModel.buttonLabel;
                // read footerModel.title
                footerModelTitle = footerModel.title;
                // read footerModel.description
                footerModelDescription = footerModel.description;
                // read footerModel.iconSource
                footerModelIconSource = footerModel.iconSource;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate. Id 1 is the only callback, so handleClick
            // ignores callbackId.
            this.primaryButton.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The description goes to titleView and the title to captionView; the button gets both
            // its label and its visibility.
            TextViewBindingAdapter.setText(this.primaryButton, footerModelButtonLabel);
            ViewBindingAdapter.setVisible(this.primaryButton, footerModelButtonVisible);
            TextViewBindingAdapter.setText(this.titleView, footerModelDescription);
            hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt.src(this.iconView, footerModelIconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.captionView, footerModelTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {
        // header != null
        boolean headerJavaLangObjectNull = false;
        // header.mainNavigator
        MainNavigator2 headerMainNavigator = null;
        // header
        MideVioResultFragment header = mHeaderModel;


        // A null header model makes the click do nothing. Otherwise its mainNavigator is asked to
        // refresh content.
        headerJavaLangObjectNull = (header) != (null);
        if (headerJavaLangObjectNull) {




            headerMainNavigator = header.mainNavigator;

            headerMainNavigator.refreshContent();
        }
    }
}
