/*
 * Binds a PrimaryRow to a card that hosts a view pager and a page indicator, setting only the
 * card's content description from the row's itemIds. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings rewrite the description, and a null row
 * writes null. The pager and indicator are handed to the superclass and not bound here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.shuhart.bubblepagerindicator.BubblePageIndicator;

import app.dashboard.row.PrimaryRow;
import hu.ixvoza.apps.myvodafone.R;

public class DashboardPrimaryTilesBinding extends PagerCardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // The pager and indicator are found by id into slots 1 and 2; slot 0 is the tagged card root.
    sViewsWithIds.put(R.id.dashboard_primary_tiles__viewpager, 1);
    sViewsWithIds.put(R.id.dashboard_primary_tiles__page_indicator, 2);
  }

  public DashboardPrimaryTilesBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the superclass.
  private DashboardPrimaryTilesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (BubblePageIndicator)bindings[2], (CardView)bindings[0], (ViewPager)bindings[1]);
    this.card.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PrimaryRow primaryRow = this.viewModel;
    String str = null;
    // Either bit triggers the write, so a full rebind refreshes the description even without a new
    // row.
    if ((l & 0x3L) != 0L && primaryRow != null)
      str = primaryRow.itemIds;
    // setContentDescription is called only from API level 4, where it exists.
    if ((l & 0x3L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4)
      this.card.setContentDescription(str);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public void setViewModel(PrimaryRow primaryRow) {
    this.viewModel = primaryRow;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
