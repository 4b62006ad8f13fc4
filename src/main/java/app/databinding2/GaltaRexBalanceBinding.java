/*
 * Shows a balance summary for one top-up entry: phone number, subscription name, balance, and a
 * button that starts a top-up for it. setData marks bit 1 and invalidateAll sets bit 2.
 * executeBindings rewrites the texts on either bit but attaches the button listener only on bit 2.
 * A click reaches handleClick through mCallback and passes the entry's top-up self link to the
 * holder's click function.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kotlin.jvm.functions.Function1;
import app.topup.ui.TopUpViewHolder;
import topupitems.BalanceItem;
import app.listeners.BindingClickListener;
import app.listeners.BindingClickListener.ClickHandler;
import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewhelpers.ViewAdapters;

public class GaltaRexBalanceBinding extends AbstractScreenBinding implements ClickHandler {
	
	/**
	 * Unbound views found by id: background, balance, update label and previous top-ups, at slots
	 * 5 to 8 of the 9-slot array built in the constructor.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_up_history_balance__background, 5);
		sViewsWithIds.put(R.id.top_up_history_balance__balance, 6);
		sViewsWithIds.put(R.id.top_up_history_balance__update_label, 7);
		sViewsWithIds.put(R.id.top_up_history_balance__previous_top_ups, 8);
	}
	
	public long mDirtyFlags = -1;
	/**
	 * Created once with callback id 1; it reads this.data at click time, so it needs no
	 * re-attaching when data changes.
	 */
	public final View.OnClickListener mCallback;
	
	public GaltaRexBalanceBinding(DataBindingComponent bindingComponent, View v) {
		this(bindingComponent, v, mapBindings(bindingComponent, v, 9, null, sViewsWithIds));
	}
	
	private GaltaRexBalanceBinding(DataBindingComponent bindingComponent, View v, Object[] os) {
		super(bindingComponent, v, 0, (TextView)os[2], (View)os[5], (TextView)os[6], (TextView)os[1],
				(TextView)os[8], (TextView)os[4], (Button)os[3], (TextView)os[7]);
		
		titleView.setTag(null);
		subtitleView.setTag(null);
		messageView.setTag(null);
		actionButton.setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout)os[0];
		constraintLayout.setTag(null);
		
		v.setTag(R.id.dataBinding, this);
		
		this.mCallback = new BindingClickListener(this, 1);
		
		invalidateAll();
	}
	
	@Override
	public void setData(TopUpViewHolder data) {
		this.data = data;
		synchronized (this) {
			// ORing keeps a pending bit 2, so if data arrives before the first bind that pass
			// still attaches the listener.
			this.mDirtyFlags |= 1L;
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
		
		String text = null;
		long dirtyFlag;
		
		String shortDescription = null;
		String longDescription = null;
		synchronized(this) {
			dirtyFlag = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		boolean descriptionIsVisible = false;
		TopUpViewHolder data = this.data;
		// A null holder and a holder without an item both leave every text null and
		// descriptionIsVisible false.
		if ((dirtyFlag & 3L) != 0L) {
			BalanceItem topUpItem = null;
			if (data != null) {
				topUpItem = data.getTopUpItem();
			}
			if (topUpItem != null) {
				descriptionIsVisible = topUpItem.getNameVisible();
				text = topUpItem.getBalance();
				shortDescription = topUpItem.getSubscriptionName();
				longDescription = topUpItem.getPhoneNumber();
			}
		}
		if ((dirtyFlag & 3L) != 0L) {
			// The phone number goes to titleView and the subscription name to subtitleView, whose
			// visibility the item's name flag decides; the balance goes to messageView.
			TextViewBindingAdapter.setText(this.titleView, longDescription);
			TextViewBindingAdapter.setText(this.subtitleView, shortDescription);
			ViewAdapters.setVisible(this.subtitleView, descriptionIsVisible);
			TextViewBindingAdapter.setText(messageView, text);
		}
		if ((dirtyFlag & 2L) != 0L) {
			actionButton.setOnClickListener(this.mCallback);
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
		TopUpViewHolder topUpViewHolder = this.data;
		
		// Clicks without a holder are ignored.
		if ((topUpViewHolder != null ? true : false)) {
			String string = null;
			Function1<String, Object> listener = topUpViewHolder.getOnTopUpClickListener();
			
			BalanceItem balanceItem = topUpViewHolder.getTopUpItem();
			if (balanceItem != null) {
				// With no item the link stays null and the click function is still invoked, with
				// null.
				string = balanceItem.getTopUpSelfLink();
			}
			listener.invoke(string);
		}
	}
}
