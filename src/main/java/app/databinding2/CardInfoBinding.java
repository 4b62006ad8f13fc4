/*
 * Fills a card's section container, title and subtitle from a QuariRaPromo. Setting the view model
 * or calling invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and, if either bit was set, copies five model fields
 * into the views through binding adapters. hasPendingBindings reports whether any bit is still
 * set, and it uses the same lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

/**
 * Binds a QuariRaPromo to a card that holds a section container, a title and a subtitle;
 * the card view itself is bound but never read again.
 */
public class CardInfoBinding extends SectionBinding  {

    public CardInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four slots filled from the layout's
        // binding tags; no view-id table is passed, so only tagged views are placed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is consistent with onFieldChange returning false; slots 3, 2
        // and 1 become the section container, title and subtitle held by SectionBinding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Clearing the tags removes the layout's binding markers now that the views are already
        // mapped into fields.
        this.sectionContainer.setTag(null);
        this.sectionTitle.setTag(null);
        this.sectionSubtitle.setTag(null);
        // Registers this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets the refresh bit and schedules the first executeBindings, so the views are written
        // even if no view model is ever set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The field starts at all ones, so this returns true until the first executeBindings
        // clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 on its own already passes the 0x3 check in
                // executeBindings, so a pending 0x1 bit adds nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind here.
        return false;
    }
    @Override
    public void setViewModel(@Nullable app.discount.QuariRaPromo ViewModel) {
        // Null is accepted; executeBindings then writes the defaults, which are null text and
        // false visibility.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 23 before the rebind; requestRebind schedules the
        // work instead of binding at once.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a bit set while binding runs
            // stays set for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: both strings null and
        // every visibility flag false.
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsTitleVisible = false;
        app.discount.QuariRaPromo viewModel = this.viewModel;
        boolean viewModelIsDescriptionVisible = false;
        boolean viewModelIsActionContainerVisible = false;

        // Mask 0x3 covers both bits. For example, flags 0x2 after invalidateAll or 0x1 after
        // setViewModel both enter this block, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly, so a null model leaves every default above in place.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.isTitleVisible
                    viewModelIsTitleVisible = viewModel.isTitleVisible;
                    // read viewModel.isDescriptionVisible
                    viewModelIsDescriptionVisible = viewModel.isDescriptionVisible;
                    // read viewModel.isActionContainerVisible
                    viewModelIsActionContainerVisible = viewModel.isActionContainerVisible;
                }
        }
        // Same mask as the read step, so the views are written exactly when the values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The action-container visibility flag decides the section container's visibility
            // through the app's own adapter.
            viewadapters.ViewBindingAdapter.setVisible(this.sectionContainer, viewModelIsActionContainerVisible);
            // The title view receives the description text and the description visibility flag.
            viewadapters.ViewBindingAdapter.bindText(this.sectionTitle, viewModelDescription);
            viewadapters.ViewBindingAdapter.setVisible(this.sectionTitle, viewModelIsDescriptionVisible);
            // The subtitle view receives the title text through the stock TextViewBindingAdapter,
            // then the title visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionSubtitle, viewModelTitle);
            viewadapters.ViewBindingAdapter.setVisible(this.sectionSubtitle, viewModelIsTitleVisible);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
