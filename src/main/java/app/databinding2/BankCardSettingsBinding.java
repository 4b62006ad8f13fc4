/*
 * Fills a bank card settings row from one card model: masked number, expiry date, payment limit
 * text and title, plus divider visibility. setViewModel and invalidateAll only mark bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads all fields at
 * once and writes all five views together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.R;
import settings.payment.NormeTorBankcard;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewhelpers.ViewAdapters;

/**
 * Binds a NormeTorBankcard into a settings row; bit 1 is the model and bit 2 a full rebind.
 */
public class BankCardSettingsBinding extends ButtonRowBinding2 {
	
	/**
	 * Views without binding expressions, mapped from their ids to array slots so mapBindings can
	 * place the edit button, expiry label and delete button at slots 6 to 8.
	 */
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.settings_payment_bankcard__edit_button, 6);
		sViewsWithIds.put(R.id.settings_payment_bankcard__expiry_date_label, 7);
		sViewsWithIds.put(R.id.settings_payment_bankcard__delete_button, 8);
	}
	
	public long mDirtyFlags = -1;
	
	public BankCardSettingsBinding(DataBindingComponent bindingComponent, View v) {
		// The array has 9 slots: 0 is the root LinearLayout, 1 to 5 are the bound views, and 6 to
		// 8 are the views from sViewsWithIds.
		this(bindingComponent, v, mapBindings(bindingComponent, v, 9, null, sViewsWithIds));
	}
	
	private BankCardSettingsBinding(DataBindingComponent bindingComponent, View v, Object[] os) {
		super(bindingComponent, v, 0, (TextView)os[3], (Button)os[8], (ImageButton)os[6], (TextView)os[4],
				(TextView)os[7], (TextView)os[1], (TextView)os[2], (View)os[5]);
		
		LinearLayout linearLayout = (LinearLayout)os[0];
		linearLayout.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);
		detailText.setTag(null);
		valueText.setTag(null);
		dividerView.setTag(null);
		
		v.setTag(R.id.dataBinding, this);
		
		invalidateAll();
	}
	
	@Override
	public void setViewModel(NormeTorBankcard viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// ORing keeps a pending full-rebind bit, so setting a model right after construction
			// gives flags 2 | 1 = 3 and both kinds of work still happen.
			this.mDirtyFlags |= (long)1;
		}
		this.notifyPropertyChanged(12);
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		
		long dirtyFlag = 0L;
		String type = null;
		String mask = null;
		String expiryDate = null;
		String title = null;
		synchronized(this) {
			dirtyFlag = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		boolean dividerIsVisible = false;
		NormeTorBankcard normeTorBankcard = this.viewModel;
		if ((dirtyFlag & 3L) != 0L && normeTorBankcard != null) {
			// Local names differ from their targets: mask goes to titleText, expiryDate to
			// subtitleText, the payment limit to detailText and title to valueText.
			type = normeTorBankcard.getPaymentLimit();
			expiryDate = normeTorBankcard.expiryDate;
			dividerIsVisible = normeTorBankcard.dividerVisible;
			mask = normeTorBankcard.mask;
			title = normeTorBankcard.title;
		}
		// With a null model all four texts are set to null and the divider gets setVisible false.
		if ((dirtyFlag & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, mask);
			TextViewBindingAdapter.setText(this.subtitleText, expiryDate);
			TextViewBindingAdapter.setText(this.detailText, type);
			TextViewBindingAdapter.setText(this.valueText, title);
			ViewAdapters.setVisible(this.dividerView, dividerIsVisible);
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
