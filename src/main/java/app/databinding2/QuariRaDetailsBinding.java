/*
 * Binds a discount details item to a card: the applied discount amount, discount level, discounted
 * and full monthly fee fill text views, and two flags drive the visibility of rows. Views with
 * binding expressions are found through layout tags, while six views that only have ids land in
 * binding slots 9 to 14 through sViewsWithIds. Dirty state is a bitmask set by setItem (bit 0x1)
 * and invalidateAll (bit 0x2), then read and cleared by executeBindings under this object's lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuariRaDetailsBinding extends app.databinding2.DashboardDetailBinding {
  
  public long dirtyFlags = -1;
        @NonNull

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                    // Maps each view id to its slot in the bindings array, so mapBindings can
                    // place views that carry an id but no binding expression.
                    sViewsWithIds = new android.util.SparseIntArray();

            // Slots 9 to 14 follow the tagged slots 0 to 8; slot 0 is the root card.
            sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.package_discount_details_and_services__title
                                                                    , 9);

                        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.package_discount_details_and_services__without_discount
                                                                    , 10);

                        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.package_discount_details_and_services__without_discount_frequency
                                                                    , 11);

                        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.package_discount_details_and_services__discount_included
                                                                    , 12);

                        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.package_discount_details_and_services__with_discount_frequency
                                                                    , 13);

                        sViewsWithIds.put(hu.ixvoza.apps.myvodafone.R.id.package_discount_details_and_services__amount_of_discount
                                                                    , 14);

            }

        public QuariRaDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Fifteen slots cover indices 0 to 14: nine from layout tags and six from the id map above.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
        }

        private QuariRaDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The superclass takes views in its own order, not slot order: slot 14, the discount amount
    // view, comes first, and slot 9, the title, is the eleventh argument.
    super(bindingComponent, view, 0
         , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11] );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tags are cleared on the nine tagged views, slots 0 to 8, so binding markers don't stay
        // on them; the six id-mapped views are left as found.
        this.headerText.setTag(null);
        this.firstRow.setTag(null);
        this.firstValue.setTag(null);
        this.secondRow.setTag(null);
        this.secondValue.setTag(null);
        this.thirdValue.setTag(null);
        this.fourthValue.setTag(null);
        this.fifthValue.setTag(null);
    view.setTag(hu.ixvoza.apps.myvodafone.R.id.dataBinding, this);
    invalidateAll();
        }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving mid-bind marks a new pass
            // instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.discount.QuariRaDetailsAndServices _item = item;
        java.lang.String itemAppliedDiscountAmount = null;
        java.lang.String itemDiscountedMonthlyFee = null;
        java.lang.String itemMonthlyFee = null;
        java.lang.String itemDiscountLevel = null;
        // Both flags default to false, so a null item passes false to every setVisible call below.
        boolean itemIsActionContainerVisible = false;
        boolean itemIsIncludedServicesVisible = false;

        if ((dirtyFlags & 0x3l) != 0) {

                            if (_item != null) {
                        // read _item.appliedDiscountAmount
                        itemAppliedDiscountAmount = _item.appliedDiscountAmount;
                        // read _item.isIncludedServicesVisible
                        itemIsIncludedServicesVisible = _item.isIncludedServicesVisible;
                        // read _item.discountedMonthlyFee
                        itemDiscountedMonthlyFee = _item.discountedMonthlyFee;
                        // read _item.monthlyFee
                        itemMonthlyFee = _item.monthlyFee;
                        // read _item.discountLevel
                        itemDiscountLevel = _item.discountLevel;
                        // read _item.isActionContainerVisible
                        itemIsActionContainerVisible = _item.isActionContainerVisible;
                    }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, itemAppliedDiscountAmount);
            // firstRow follows isActionContainerVisible; secondRow, secondValue and thirdValue all
            // receive isIncludedServicesVisible, so those three always change together.
            viewadapters.ViewBindingAdapter.setVisible(this.firstRow, itemIsActionContainerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, itemDiscountLevel);
            viewadapters.ViewBindingAdapter.setVisible(this.secondRow, itemIsIncludedServicesVisible);
            viewadapters.ViewBindingAdapter.setVisible(this.secondValue, itemIsIncludedServicesVisible);
            viewadapters.ViewBindingAdapter.setVisible(this.thirdValue, itemIsIncludedServicesVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthValue, itemDiscountedMonthlyFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthValue, itemMonthlyFee);
        }
        }
        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x2 still passes the 0x3 test, so a full invalidation
                // rewrites every text and visibility.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public void setItem(@Nullable app.discount.QuariRaDetailsAndServices Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Observers are told of the change before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
