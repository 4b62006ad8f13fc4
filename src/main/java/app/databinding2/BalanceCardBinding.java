/*
 * Shows a marketing-content model's text in a card's single label, with a long of dirty bits
 * deciding when the label must be rewritten. setViewModel sets bit 1 and invalidateAll sets bit 2,
 * and each then requests a rebind. executeBindings takes and clears the bits under the lock and
 * writes the label when either bit is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.discount.QuariRaMarketingContent;
import hu.ixvoza.apps.myvodafone.R;
import viewhelpers.ViewAdapters;

/**
 * Shows the marketing text of a QuariRaMarketingContent in a card label.
 */
public class BalanceCardBinding extends LabelBinding {
	
	/**
	 * Starts at -1 so every bit is pending until the constructor's invalidateAll sets it to 2.
	 */
	public long mDirtyFlags = -1L;
	
	public BalanceCardBinding(DataBindingComponent bindingComponent, View v) {
		// Asks mapBindings for 2 slots: slot 0 is the card root and slot 1 the label.
		this(bindingComponent, v, mapBindings(bindingComponent, v, 2, null, null));
	}
	
	private BalanceCardBinding(DataBindingComponent bindingComponent, View v, Object[] os) {
		super(bindingComponent, v, 0, (TextView)os[1]);
		
		CardView cardView = (CardView)os[0];
		cardView.setTag(null);
		labelText.setTag(null);
		
		v.setTag(R.id.dataBinding, this);
		
		invalidateAll();
	}
	
	@Override
	public void setViewModel(QuariRaMarketingContent marketingContentViewHolder) {
		this.viewModel = marketingContentViewHolder;
		synchronized (this) {
			this.mDirtyFlags = mDirtyFlags | (long)1;
		}
		this.notifyPropertyChanged(35);
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		
		long dirtyFlag = 0L;
		String marketingContent = null;
		synchronized(this) {
			dirtyFlag = this.mDirtyFlags;
			// Clearing inside the lock means a model set during this pass adds fresh bits and is
			// bound on the next pass.
			this.mDirtyFlags = 0L;
		}
		QuariRaMarketingContent marketingContentViewHolder = this.viewModel;
		// Mask 3 covers both bits; with a null model the label is handed null.
		if ((dirtyFlag & 3L) != 0L && marketingContentViewHolder != null) {
			marketingContent = marketingContentViewHolder.marketingContent;
		}
		if ((dirtyFlag & 3L) != 0L) {
			ViewAdapters.setFormattedText(this.labelText, marketingContent);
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
}
