/*
 * Binds a settings-permission item into a row with an icon, a title, a message, an action text and
 * a divider. Each pass copies four resource ids and the showDivider flag from the view model and
 * applies them together, so all five views change at once. setViewModel sets bit 0x1 and
 * invalidateAll assigns 0x2, and either bit triggers the copy.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.permissions.SettingsPermissionItem;
import hu.ixvoza.apps.myvodafone.R;
import viewhelpers.ViewAdapters;

public class DetailsBinding extends StatusBinding {
    /**
     * Held here rather than in the superclass, and bound from slot 5.
     */
    public final View divider;
    public long dirtyFlags;

    public DetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots with no included layouts and no id-only views, so every view is found through
        // its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private DetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The superclass receives slots 4, 1, 3 and 2; the root at slot 0 only has its tag
        // cleared.
        super(bindingComponent, view, 0, (TextView)array[4], (ImageView)array[1], (TextView)array[3], (TextView)array[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        (this.divider = (View)array[5]).setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingsPermissionItem mViewModel = this.viewModel;
        final long n2 = n & 0x3L;
        // Defaults to false, so without a model the divider is passed false.
        boolean e = false;
        int d;
        int c;
        int b;
        int a;
        if (n2 != 0L && mViewModel != null) {
            a = mViewModel.actionRes;
            d = mViewModel.iconRes;
            c = mViewModel.messageRes;
            b = mViewModel.titleRes;
            e = mViewModel.showDivider;
        }
        else {
            // Without a model every resource id is 0.
            d = 0;
            c = 0;
            a = 0;
            b = 0;
        }
        if (n2 != 0L) {
            // actionRes goes to actionText, iconRes to iconImage, messageRes to messageText and
            // titleRes to titleText.
            ViewAdapters.setVisible(this.divider, e);
            this.titleText.setText(b);
            ViewAdapters.setImageResource(this.iconImage, d);
            this.messageText.setText(c);
            this.actionText.setText(a);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 0x2, which lies inside the 0x3 mask that executeBindings checks.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observable local fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(final SettingsPermissionItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(51);
        this.requestRebind();
    }
}
