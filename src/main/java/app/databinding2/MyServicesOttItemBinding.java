/*
 * Renders one service item as a card: icon, name, price-and-frequency line, a divider colored and
 * shown by the item's badge fields, and the item id as the card's content description. The view
 * model is a holder whose fragment field carries the item and whose itemClickListener takes a link
 * and a name. setViewModel marks bit 1 and invalidateAll sets bit 2. executeBindings redraws the
 * item views on either bit but attaches the row's click listener only on bit 2. A click on the row
 * hands the item's link and name to that function.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function2;
import app.myservices.items.MyServicesOTTItem;
import app.listeners.BindingClickListener;
import app.listeners.BindingClickListener.ClickHandler;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.offers.ItemClickViewHolder;
import viewhelpers.ViewAdapters;

public class MyServicesOttItemBinding extends AvatarTextBinding implements ClickHandler {
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.my_services_ott_item__arrow, 6);
	}
	
	public long mDirtyFlags = -1;
	public final androidx.cardview.widget.CardView mCardView;
	public final View mDivider;
	public final View.OnClickListener mCallback;
	
	public MyServicesOttItemBinding(DataBindingComponent bindingComponent, View v) {
		// 7 slots: 0 is the card, 1 the row layout, 2 the icon, 3 the divider, 4 the title and 5
		// the subtitle; 6 is the arrow found through sViewsWithIds.
		this(bindingComponent, v, mapBindings(bindingComponent, v, 7, null, sViewsWithIds));
	}
	
	private MyServicesOttItemBinding(DataBindingComponent bindingComponent, View v, Object[] os) {
		super(bindingComponent, v, 0, (ImageView)os[6], (ImageView)os[2], (TextView)os[4], (TextView)os[5],
				(ConstraintLayout)os[1]);
		
		// Card and divider are not passed to the parent constructor, so this class holds them in
		// its own fields.
		this.mCardView = (CardView)os[0];
		mCardView.setTag(null);
		
		this.mDivider = (View)os[3];
		mDivider.setTag(null);
		
		this.leadingImage.setTag(null);
		
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		
		this.rootLayout.setTag(null);
		
		v.setTag(R.id.dataBinding, this);
		
		this.mCallback = new BindingClickListener(this, 1);
		
		invalidateAll();
	}
	
	@Override
	public void setViewModel(ItemClickViewHolder itemClickViewHolder) {
		this.mViewModel = itemClickViewHolder;
		synchronized (this) {
			this.mDirtyFlags |= (long)1;
		}
		this.notifyPropertyChanged(75);
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		
		boolean priceAndFrequencyVisible = false;
		long dirtyFlag = 0L;
		Integer badge = null;
		String priceAndFrequency = null;
		String contentDesc = null;
		boolean badgeVisible = false;
		synchronized(this) {
			dirtyFlag = mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ItemClickViewHolder viewModel = this.mViewModel;
		String iconSource = null;
		String title = null;
		// A null holder or a holder without an item leaves every value null or false, so the texts
		// and content description are cleared and setVisible gets false for the subtitle and
		// divider.
		if ((dirtyFlag & 3L) != 0L) {
			MyServicesOTTItem myServicesOTTItem = null;
			if (viewModel != null) {
				myServicesOTTItem = viewModel.fragment;
			}
			
			if (myServicesOTTItem != null) {
				contentDesc = myServicesOTTItem.id;
				badge = myServicesOTTItem.badge;
				priceAndFrequencyVisible = myServicesOTTItem.priceAndFrequencyOfPaymentIsVisible;
				iconSource = myServicesOTTItem.iconSource;
				priceAndFrequency = myServicesOTTItem.priceAndFrequencyOfPayment;
				badgeVisible = myServicesOTTItem.badgeVisible;
				title = myServicesOTTItem.name;
			}
		}
		if ((dirtyFlag & 3L) != 0L) {
			if (ViewDataBinding.SDK_INT >= 4) {
				mCardView.setContentDescription(contentDesc);
			}
			ViewAdapters.setBackgroundColor(this.mDivider, badge);
			ViewAdapters.setVisible(this.mDivider, badgeVisible);
			// Only the icon source is passed to src; its four other arguments are null.
			BindingAdapterKt.src(leadingImage, iconSource, null, null, null, null);
			TextViewBindingAdapter.setText(this.titleText, title);
			TextViewBindingAdapter.setText(this.subtitleText, priceAndFrequency);
			ViewAdapters.setVisible(this.subtitleText, priceAndFrequencyVisible);
		}
		if ((dirtyFlag & 2L) != 0L) {
			// The listener goes on rootLayout, not on the card, and only on a full rebind.
			this.rootLayout.setOnClickListener(this.mCallback);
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
			this.mDirtyFlags = 2;
		}
		this.requestRebind();
	}
	
	
	@Override
	public final void handleClick(int viewId, View view) {
		ItemClickViewHolder itemClickViewHolder = this.mViewModel;
		if (itemClickViewHolder != null) {
			// With no item both link and title stay null, and the function is still invoked with
			// them.
			Function2<String, String, kotlin.Unit> action = itemClickViewHolder.itemClickListener;
			String link = null;
			String title = null;
			MyServicesOTTItem myServicesOTTItem = itemClickViewHolder.fragment;
			if (myServicesOTTItem != null) {
				link = myServicesOTTItem.link;
			}
			if (myServicesOTTItem != null) {
				title = myServicesOTTItem.name;
			}
			action.invoke(link, title);
		}
	}
}
