/*
 * Drives a subscriptions header from three LiveData values of its view model: title, subtitle and
 * an alert banner whose text and visibility go onto the action button. Each LiveData is observed
 * under local field id 0, 1 or 2, and a change sets only its own dirty bit, so executeBindings
 * re-reads just that value. A new view model or a full rebind sets a bit that refreshes all three.
 * A button click goes through mCallback to handleClick, which forwards it to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.subscriptions.SubscriptionsViewModel2;
import app.dashboard.subscriptions.model.SubscriptionBanner;
import app.listeners.BindingClickListener;
import app.listeners.BindingClickListener.ClickHandler;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.activeboldtablayout.ActiveBoldTabLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewhelpers.ViewAdapters;

public class DashboardSubscriptionsBinding extends BoldTabsBinding implements ClickHandler {
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dashboard_subscriptions__tabs, 4);
		sViewsWithIds.put(R.id.dashboard_subscriptions__separator, 5);
		sViewsWithIds.put(R.id.dashboard_subscriptions__list, 6);
	}
	
	public long mDirtyFlags = -1L;
	
	/**
	 * Built once with callback id 1 and attached to the action button only when bit 16 is set, so
	 * a new view model does not re-attach it.
	 */
	public final View.OnClickListener mCallback;
	
	public DashboardSubscriptionsBinding(DataBindingComponent bindingComponent, View v) {
		// 7 slots: 0 is the root ConstraintLayout, 1 to 3 are the two bound texts and the button,
		// and 4 to 6 are the tabs, separator and list from sViewsWithIds.
		this(bindingComponent, v, mapBindings(bindingComponent, v, 7, null, sViewsWithIds));
	}
	
	private DashboardSubscriptionsBinding(DataBindingComponent bindingComponent, View v, Object[] os) {
		super(bindingComponent, v, 3, (TextView)os[1], (TextView)os[2], (RecyclerView)os[6], (Button)os[3],
				(View)os[5], (ActiveBoldTabLayout)os[4]);
		
		TextView textView = (TextView)os[1];
		textView.setTag(null);
		textView = (TextView)os[2];
		textView.setTag(null);
		Button button = (Button)os[3];
		button.setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout)os[0];
		constraintLayout.setTag(null);
		
		v.setTag(R.id.dataBinding, this);
		
		this.mCallback = new BindingClickListener(this, 1);
		
		invalidateAll();
	}
	
	@Override
	public void setViewModel(SubscriptionsViewModel2 viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 8 is in all three masks of executeBindings, so a new model makes every LiveData
			// be fetched again and re-registered.
			this.mDirtyFlags |= 8L;
		}
		this.notifyPropertyChanged(76);
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case matches the registration id used in executeBindings; only fieldId 0, the
		// whole-value change, sets that value's bit and returns true to ask for a rebind.
		switch (localFieldId) {
			case 0 :
				LiveData data = (LiveData)object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 1L;
						return true;
					}
				}
				return false;
			
			case 1 :
				data = (LiveData)object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= (long)2;
						return true;
					}
				}
				return false;
				
			case 2 :
				data = (LiveData)object;
				if (fieldId == 0) {
					synchronized (this) {
						this.mDirtyFlags |= 4L;
						return true;
					}
				}
				return false;
			
			default:
				return false;
		}
	}
	
	@Override
	public void executeBindings() {
		
		long dirtyFlag = 0L;
		String text = null;
		String string = null;
		String bannerText = null;
		synchronized(this) {
			dirtyFlag = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		boolean bannerIsVisible = false;
		SubscriptionsViewModel2 viewModel = this.viewModel;
		// dirty bits: 0 subtitle, 1 title, 2 alert, 3 view model, 4 full rebind
		if ((0x1FL & dirtyFlag) != 0L) {
			// 0x19 is bits 1, 8 and 16; a title-only change gives flags 2, and 2 & 0x19 is 0, so
			// the subtitle is neither re-read nor rewritten.
			if ((dirtyFlag & 0x19L) != 0L) {
				LiveData<String> liveData2;
				if (viewModel != null) {
					liveData2 = viewModel.getSubtitle();
				} else {
					liveData2 = null;
				}
				// Points local field 0 at the current model's subtitle LiveData, or at nothing
				// when the model is null, so its changes come back through onFieldChange case 0.
				updateLiveDataRegistration(0, liveData2);
				if (liveData2 != null) {
					string = liveData2.getValue();
				} else {
					string = null;
				}
			}
			// 0x1A is bits 2, 8 and 16.
			if ((dirtyFlag & 0x1AL) != 0L) {
				LiveData<String> liveData2;
				if (viewModel != null) {
					liveData2 = viewModel.getTitle();
				} else {
					liveData2 = null;
				}
				updateLiveDataRegistration(1, liveData2);
				if (liveData2 != null) {
					text = liveData2.getValue();
				} else {
					text = null;
				}
			}
			// 0x1C is bits 4, 8 and 16; a missing model, LiveData or banner leaves the button with
			// null text and setVisible false.
			if ((dirtyFlag & 0x1CL) != 0L) {
				LiveData<SubscriptionBanner> liveData2;
				if (viewModel != null) {
					liveData2 = viewModel.getAlert();
				} else {
					liveData2 = null;
				}
				updateLiveDataRegistration(2, liveData2);
				if (liveData2 != null) {
					SubscriptionBanner banner = liveData2.getValue();
					if (banner != null) {
						bannerText = banner.text;
						bannerIsVisible = banner.visible;
					}
				}
			}
		}
		if ((dirtyFlag & 0x1AL) != 0L) {
			TextViewBindingAdapter.setText(this.titleText, text);
		}
		if ((dirtyFlag & 0x19L) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleText, string);
		}
		// Only a full rebind attaches the listener; the constructor's invalidateAll makes the
		// first pass do it.
		if ((dirtyFlag & 0x10L) != 0L) {
			actionButton.setOnClickListener(this.mCallback);
		}
		if ((dirtyFlag & 0x1CL) != 0L) {
			TextViewBindingAdapter.setText(actionButton, bannerText);
			ViewAdapters.setVisible(this.actionButton, bannerIsVisible);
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
			this.mDirtyFlags = 16L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void handleClick(int viewId, View view) {
		SubscriptionsViewModel2 subscriptionsViewModel2 = this.viewModel;
		// Clicks with no view model set are ignored.
		if ((subscriptionsViewModel2 != null ? true : false)) {
			subscriptionsViewModel2.onAlertActionClick();
		}
	}
}
