/*
 * Binds a NestedScrollView screen that shows a TariffOperationResult: an icon loaded from a URL, a
 * title, a subtitle and a primary button whose text and visibility come from the result. Setters
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the instance lock, then rewrites only the views the bits cover. A button click
 * goes through a BindingClickListener back to handleClick, which asks the fragment's navigator to
 * refresh content.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import app.main.MainNavigator2;
import app.tariff.TariffOperationResult;
import app.tariffscreen.TariffResultFragment;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;

public class DetailBinding2
extends ButtonListBinding
implements BindingClickListener.ClickHandler {
    /**
     * Bits: 1 means a handler was set, 2 a result was set, 4 a full invalidate. The field is read
     * and written only under the instance lock.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mboundView5;

    public DetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private DetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
            (Button) bindings[4],
            (TextView) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[2]
        );
        // Any non-zero value counts as pending until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;

        ((NestedScrollView) bindings[0]).setTag(null);

        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Id 1 comes back as sourceId; handleClick ignores it because this layout has a single
        // clickable view.
        this.mboundView5 = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The fragment is read at click time, not at bind time, so setting the handler needs no
        // view rebind. A null handler makes the click do nothing, while an uninitialized
        // mainNavigator throws.
        TariffResultFragment fragment = this.itemViewModel;
        if (fragment != null) {
            MainNavigator2 mainNavigator = fragment.mainNavigator;
            if (mainNavigator == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            mainNavigator.refreshContent();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean buttonVisible = false;
        TariffOperationResult result = this.viewModel;
        // Mask 6 covers bit 2 (new result) and bit 4 (full invalidate). Example: setHandler alone
        // leaves the flags at 1, so 1 & 6 is 0 and no view changes.
        long resultFlags = dirtyFlags & 6L;
        String buttonText = null;
        String subtitle;
        String title;
        String imageUrl;
        // When the result bit is dirty but the result is null, the else branch leaves the texts
        // and image URL null and buttonVisible false, so the views are blanked and the button is
        // hidden.
        if (resultFlags != 0L && result != null) {
            buttonVisible = result.buttonVisible;
            buttonText = result.buttonText;
            subtitle = result.subtitle;
            title = result.title;
            imageUrl = result.imageUrl;
        } else {
            subtitle = null;
            title = null;
            imageUrl = null;
        }

        // The click listener is attached only on a full invalidate; it never changes afterwards,
        // so later rebinds skip it.
        if ((dirtyFlags & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.mboundView5);
        }

        if (resultFlags != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, buttonText);
            viewhelpers.ViewAdapters.setVisible(this.primaryButton, buttonVisible);
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapterKt.src(this.iconView, imageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 4 lies inside mask 6, the value 4 alone makes
            // executeBindings redo both the listener and every result view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable TariffResultFragment fragment) {
        this.itemViewModel = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TariffOperationResult tariffOperationResult) {
        this.viewModel = tariffOperationResult;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }
}
