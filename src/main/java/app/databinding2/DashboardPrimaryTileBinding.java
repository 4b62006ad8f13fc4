/*
 * Binds one PrimaryTile to the views of a dashboard tile. The views are found once at
 * construction, and each executeBindings pass copies the view model's strings and flags into the
 * views' text, visibility, image source and content descriptions. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object lock, and it writes the views only when the view-model bit or the full-rebind bit was
 * set. No fields are observed, so a change inside an existing PrimaryTile reaches the views only
 * after setViewModel or invalidateAll is called again.
 */
package app.databinding2;

import android.os.Build.VERSION;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.dashboard.model.PrimaryTile;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;

public class DashboardPrimaryTileBinding extends ProgressDetailBinding {
   /**
    * Lists the ids of three views that mapBindings places in slots 12 to 14 of its array; the
    * constructor casts slots 12 and 13 to ConstraintLayout and slot 14 to ProgressBar.
    */
   public static final SparseIntArray sViewsWithIds;
   // Bit 1: viewModel, bit 2: full rebind.
   public long mDirtyFlags;
   // The base's views under the names this binding uses (the same views, in the base's constructor order).
   public final TextView titleView = infrosFirstLabel;
   public final ImageView iconView = detailIcon;
   public final TextView valueView = footerFirst;
   public final TextView labelView = titleLabel;
   public final TextView subLabelView = infrosSecondLabel;
   public final TextView footerView = footerSecond;
   public final TextView footerSubView = date;
   public final ConstraintLayout detailContainer = expandedDetailsLayout;
   public final TextView detailView = iconFirstLabel;
   public final TextView detailSubView = iconSecondLabel;
   public final TextView detailValue = value;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.dashboard_primary_tile__usage_container, 12);
      sViewsWithIds.put(R.id.dashboard_primary_tile__roll_over_and_limitation_container, 13);
      sViewsWithIds.put(R.id.dashboard_primary_tile__progress_bar, 14);
   }

   public DashboardPrimaryTileBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the inflated layout once and returns a 15-slot array; slots 12 to 14 are
      // filled through sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
   }

   private DashboardPrimaryTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 passed to the base is the count of observed fields, which is why onFieldChange has
      // nothing to handle.
      super(bindingComponent, root, 0, (TextView)bindings[11], (ImageView)bindings[1], (TextView)bindings[9], (View)bindings[5], (ProgressBar)bindings[14], (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[7], (ConstraintLayout)bindings[13], (TextView)bindings[8], (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[4], (ConstraintLayout)bindings[12], (TextView)bindings[6]);
      // Temporary all-bits value; invalidateAll at the end of the constructor replaces it with the
      // full-rebind bit alone.
      this.mDirtyFlags = -1L;
      // Clears the plain tag of each bound view; the root instead keeps this binding under the
      // R.id.dataBinding key.
      this.titleView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.valueView.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.labelView.setTag((Object)null);
      this.subLabelView.setTag((Object)null);
      this.footerView.setTag((Object)null);
      this.footerSubView.setTag((Object)null);
      this.detailContainer.setTag((Object)null);
      this.detailView.setTag((Object)null);
      this.detailSubView.setTag((Object)null);
      this.detailValue.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets the full-rebind bit and requests the first pass. If setViewModel was never called,
      // the views are still written once, with every text null and every flag false.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Takes and clears the flags under the lock, so a setViewModel that arrives while views are
      // being written sets a fresh bit and schedules another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PrimaryTile viewModel = this.viewModel;
      // Mask 6 covers the view-model bit (2) and the full-rebind bit (4), and either one rewrites
      // every view. For example, dirtyFlags 2 after setViewModel gives 2, and 4 after
      // invalidateAll gives 4.
      long changedFlags = dirtyFlags & 6L;
      boolean limitationDescriptionVisible = false;
      String headerText = null;
      String limitationDescription;
      boolean usageDescriptionPaddingVisible;
      boolean rollOverVisible;
      String expirationDescription;
      String remainingDescription;
      String iconSource;
      String usageValue;
      String rollOver;
      String id;
      String usageUnit;
      String usageDescription;
      String title;
      // With a null view model every text becomes null and every visibility flag false, so
      // clearing the view model blanks the tile rather than keeping the old values.
      if (changedFlags != 0L && viewModel != null) {
         remainingDescription = viewModel.remainingDescription;
         id = viewModel.getId();
         usageValue = viewModel.usageValue;
         limitationDescriptionVisible = viewModel.limitationDescriptionVisible;
         iconSource = viewModel.iconSource;
         rollOver = viewModel.rollOver;
         headerText = viewModel.headerText;
         title = viewModel.title;
         limitationDescription = viewModel.limitationDescription;
         usageDescriptionPaddingVisible = viewModel.usageDescriptionPaddingVisible;
         rollOverVisible = viewModel.rollOverVisible;
         usageDescription = viewModel.usageDescription;
         usageUnit = viewModel.usageUnit;
         expirationDescription = viewModel.expirationDescription;
      } else {
         usageDescriptionPaddingVisible = false;
         rollOverVisible = false;
         remainingDescription = null;
         id = null;
         iconSource = null;
         usageDescription = null;
         usageUnit = null;
         title = null;
         expirationDescription = null;
         limitationDescription = null;
         usageValue = null;
         rollOver = null;
      }

      // Each view takes one fixed view-model value. The header text goes to titleView, both footer
      // views share rollOverVisible, and the divider's visibility comes from
      // usageDescriptionPaddingVisible.
      if (changedFlags != 0L) {
         TextViewBindingAdapter.setText(this.titleView, headerText);
         BindingAdapterKt.src(this.iconView, iconSource, null, null, null, null);
         TextViewBindingAdapter.setText(this.valueView, limitationDescription);
         ViewBindingAdapter.setVisible(this.valueView, limitationDescriptionVisible);
         ViewBindingAdapter.setVisible(this.divider, usageDescriptionPaddingVisible);
         TextViewBindingAdapter.setText(this.labelView, remainingDescription);
         TextViewBindingAdapter.setText(this.subLabelView, usageValue);
         TextViewBindingAdapter.setText(this.footerView, rollOver);
         ViewBindingAdapter.setVisible(this.footerView, rollOverVisible);
         TextViewBindingAdapter.setText(this.footerSubView, expirationDescription);
         ViewBindingAdapter.setVisible(this.footerSubView, rollOverVisible);
         TextViewBindingAdapter.setText(this.detailView, title);
         TextViewBindingAdapter.setText(this.detailSubView, usageUnit);
         TextViewBindingAdapter.setText(this.detailValue, usageDescription);
         // Content descriptions are set only on API level 4 or higher: the icon is described by
         // the title and the detail container by the id.
         if (VERSION.SDK_INT >= 4) {
            this.iconView.setContentDescription(title);
            this.detailContainer.setContentDescription(id);
         }
      }

   }

   @Override
   public boolean hasPendingBindings() {
      // True from any setter or invalidateAll until the next executeBindings clears the flags.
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
         // Assigns rather than ORs; the full-rebind bit alone is enough, since executeBindings
         // rewrites every view when it is set.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void setSelectedPosition(Integer selectedPosition) {
      // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
      // never reads it.
      this.selectedPosition = selectedPosition;
   }

   @Override
   public void setViewModel(PrimaryTile viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // The view-model bit is set before the rebind is requested, so the scheduled pass sees
         // it.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(71);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so every change notification is ignored and none triggers a
      // rebind.
      return false;
   }
}
