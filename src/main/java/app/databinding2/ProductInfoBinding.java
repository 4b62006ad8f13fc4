/*
 * Binds a LandeRioHeader into a product row: icon, name, description, price-and-frequency text and
 * a status label with its own background. setModel sets bit 0 and invalidateAll sets bit 1. When
 * either bit is set, executeBindings reads all nine fields once and pushes them to the views,
 * pairing each optional text with its visibility flag. With no model, every text is null, every
 * visibility flag is false and the status background is null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewhelpers.ViewAdapters;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import landerio.LandeRioHeader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductInfoBinding extends ImageTextBinding3 {

    public long dirtyFlags;

    public ProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the bindings array differs from argument order: slot 5 becomes the first
        // view, followed by slots 1, 2, 4 and 3.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        this.extraView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelPriceAndFrequencyOfPayment = null;
        String modelName = null;
        Integer modelStatusBackground = null;
        LandeRioHeader model = this.mModel;
        String modelDescription = null;
        boolean modelDescriptionVisible = false;
        String modelIcon = null;
        boolean modelPriceAndFrequencyOfPaymentVisible = false;
        boolean modelStatusVisible = false;
        String modelStatus = null;
        long modelDirtyFlags = dirtyFlags & 0x3L;

        // All nine reads are skipped together when the model is null, which leaves the defaults
        // declared above.
        if (modelDirtyFlags != 0 && model != null) {
            // read model.priceAndFrequencyOfPayment
            modelPriceAndFrequencyOfPayment = model.priceAndFrequencyOfPayment;
            // read model.name
            modelName = model.name;
            // read model.statusBackground
            modelStatusBackground = model.statusBackground;
            // read model.description
            modelDescription = model.description;
            // read model.descriptionVisible
            modelDescriptionVisible = model.descriptionVisible;
            // read model.icon
            modelIcon = model.icon;
            // read model.priceAndFrequencyOfPaymentVisible
            modelPriceAndFrequencyOfPaymentVisible = model.priceAndFrequencyOfPaymentVisible;
            // read model.statusVisible
            modelStatusVisible = model.statusVisible;
            // read model.status
            modelStatus = model.status;
        }
        if (modelDirtyFlags != 0) {
            // The description, not the name, fills titleView; the name fills valueView.
            ViewAdapters.setText(this.titleView, modelDescription);
            ViewAdapters.setVisible(this.titleView, modelDescriptionVisible);
            // The icon is a string source handed to the image adapter, with four nulls for its
            // remaining parameters.
            BindingAdapterKt.src(this.iconView, modelIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.valueView, modelName);
            // footerView's text and its shown-or-hidden state come from two separate model fields.
            TextViewBindingAdapter.setText(this.footerView, modelPriceAndFrequencyOfPayment);
            ViewAdapters.setVisible(this.footerView, modelPriceAndFrequencyOfPaymentVisible);
            // Status text, background resource and visibility are all applied to extraView, so it
            // acts as a single status label.
            TextViewBindingAdapter.setText(this.extraView, modelStatus);
            ViewAdapters.setBackgroundRes(this.extraView, modelStatusBackground);
            ViewAdapters.setVisible(this.extraView, modelStatusVisible);
        }

    }

    @Override
    public void setModel(LandeRioHeader model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending model bit is cleared. Bit 1 alone
                // still redraws everything from the current model.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
};
