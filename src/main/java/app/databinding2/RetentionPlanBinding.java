/*
 * Binds a retention offer into a card with two texts above a button container. When the view model
 * is replaced or everything is invalidated, executeBindings reads the title and the message from
 * the model and writes them into the two text views, passing null to both when there is no model.
 * This class locates the button container but writes nothing to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.myservices2.NorsaLixRetention;
import hu.ixvoza.apps.myvodafone.R;

public class RetentionPlanBinding extends SectionLayoutBinding {
    /**
     * Slot 3, the button container, has an id but no binding expression.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.my_services_my_plan_retention__button_container, 3);
    }

    public RetentionPlanBinding(final DataBindingComponent bindingComponent, final View view) {
        // Four slots: the card root at 0, the texts at 1 and 2, and the button container at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RetentionPlanBinding.VIEWS_WITH_IDS));
    }

    private RetentionPlanBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (LinearLayout)array[3], (TextView)array[2], (TextView)array[1]);
        this.dirtyFlags = -1L;
        ((CardView)array[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        final NorsaLixRetention mViewModel = this.viewModel;
        // 0x3 covers the new-model bit 0x1 and the full-invalidation bit 0x2.
        final long n2 = n & 0x3L;
        String message2;
        String s;
        if (n2 != 0L && mViewModel != null) {
            s = mViewModel.getTitle();
            message2 = mViewModel.getMessage();
        }
        else {
            s = null;
            message2 = null;
        }
        if (n2 != 0L) {
            // titleText receives the message and subtitleText the title, crosswise to the getter
            // names.
            TextViewBindingAdapter.setText(this.titleText, message2);
            TextViewBindingAdapter.setText(this.subtitleText, s);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observable local fields to react to.
        return false;
    }

    @Override
    public void setViewModel(final NorsaLixRetention viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
}
