/*
 * Binds one allowance item to a card with an icon, limitation text, name, usage bar, roll-over
 * value and caption, a second progress bar, a usage footer with its own text color, and an action
 * container. Nothing is observed, so onFieldChange always returns false and updates come only from
 * setViewModel (bit 1) or invalidateAll (bit 2). executeBindings copies every field into locals
 * first and then pushes them to the views in one pass when either bit is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.myservices2.AllowanceItem;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewhelpers.ViewAdapters;

public class ProductCardBinding2 extends ProgressItemBinding  {
	
	/**
	 * Kept in its own field because it is not passed to the parent constructor and receives the
	 * item id as its content description.
	 */
	public final ConstraintLayout mRoot;
	
	public long mDirtyFlags = -1;
	
	public ProductCardBinding2(DataBindingComponent bindingComponent, View v) {
		// 10 slots and no sViewsWithIds table: slot 0 is the root, and slots 1 to 9 are all passed
		// to the parent and have their tags cleared below.
		this(bindingComponent, v, mapBindings(bindingComponent, v, 10, null, null));
	}
	
	private ProductCardBinding2(DataBindingComponent bindingComponent, View v, Object[] os) {
		super(bindingComponent, v, 0, (LinearLayout)os[9], (ImageView)os[1], (TextView)os[5], (TextView)os[2],
				(ProgressBar)os[4], (TextView)os[7], (TextView)os[6], (ProgressBar)os[8], (TextView)os[3]);
		
		this.mRoot = (ConstraintLayout)os[0];
		this.mRoot.setTag(null);
		LinearLayout linearLayout = (LinearLayout)os[9];
		linearLayout.setTag(null);
		ImageView imageView = (ImageView)os[1];
		imageView.setTag(null);
		TextView textView = (TextView)os[5];
		textView.setTag(null);
		textView = (TextView)os[2];
		textView.setTag(null);
		ProgressBar progressBar = (ProgressBar)os[4];
		progressBar.setTag(null);
		textView = (TextView)os[7];
		textView.setTag(null);
		textView = (TextView)os[6];
		textView.setTag(null);
		progressBar = (ProgressBar)os[8];
		progressBar.setTag(null);
		textView = (TextView)os[3];
		textView.setTag(null);
		
		
		v.setTag(R.id.dataBinding, this);
		
		invalidateAll();
	}
	
	@Override
	public void setViewModel(AllowanceItem allowanceItem) {
		this.mViewModel = allowanceItem;
		synchronized (this) {
			// ORing keeps a pending bit 2; either bit alone triggers the whole bind, so flags 1, 2
			// and 3 do the same work.
			this.mDirtyFlags |= (long)1;
		}
		this.notifyPropertyChanged(6);
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		
		long dirtyFlag = 0L;
		synchronized(this) {
			dirtyFlag = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		boolean allowanceActionIsVisible = false;
		String contentDescription = null;
		String limitationDescription = null;
		String rollOverName = null;
		boolean usageProportionIsVisible = false;
		String usageString = null;
		String rollOverValueString = null;
		Integer usageColorId = null;
		boolean rollOverIsVisibleAndRollOverProportion = false;
		String iconUrl = null;
		boolean limitationDescriptionIsVisible = false;
		boolean rollOverProportionIsVisible = false;
		String name = null;
		
		AllowanceItem viewModel = this.mViewModel;
		// A null model leaves all texts, the color and the icon source null and every visibility
		// flag false.
		if ((dirtyFlag & 3L) != 0L && viewModel != null) {
			contentDescription = viewModel.id;
			limitationDescription = viewModel.limitationDescription;
			rollOverName = viewModel.rollOverName;
			allowanceActionIsVisible = viewModel.isAllowanceActionVisible();
			usageProportionIsVisible = viewModel.isUsageProportionVisible();
			usageString = viewModel.usage;
			rollOverValueString = viewModel.rollOverData;
			usageColorId = viewModel.usageColorRes;
			// This one flag drives the visibility of both valueText and captionText.
			rollOverIsVisibleAndRollOverProportion = viewModel.rollOverVisible;
			iconUrl = viewModel.iconSource;
			limitationDescriptionIsVisible = viewModel.isLimitationDescriptionVisible();
			rollOverProportionIsVisible = viewModel.rollOverProportionVisible;
			name = viewModel.name;
		}
		if ((dirtyFlag & 3L) != 0L) {
			if (ViewDataBinding.SDK_INT >= 4) {
				this.mRoot.setContentDescription(contentDescription);
			}
			ViewAdapters.setVisible(this.container, allowanceActionIsVisible);
			BindingAdapterKt.src(this.iconImage, iconUrl, null, true, null, null);
			// Limitation text and name land in titleText and subtitleText; only titleText has its
			// own visibility flag.
			TextViewBindingAdapter.setText(this.titleText, limitationDescription);
			ViewAdapters.setVisible(this.titleText, limitationDescriptionIsVisible);
			TextViewBindingAdapter.setText(this.subtitleText, name);
			ViewAdapters.setVisible(this.progressBar, usageProportionIsVisible);
			TextViewBindingAdapter.setText(this.valueText, rollOverValueString);
			ViewAdapters.setVisible(this.valueText, rollOverIsVisibleAndRollOverProportion);
			TextViewBindingAdapter.setText(this.captionText, rollOverName);
			ViewAdapters.setVisible(this.captionText, rollOverIsVisibleAndRollOverProportion);
			ViewAdapters.setVisible(this.secondaryProgressBar, rollOverProportionIsVisible);
			TextViewBindingAdapter.setText(this.footerText, usageString);
			// The footer color comes from usageColorRes and is passed as null when no model is
			// set.
			ViewAdapters.setTextColor(this.footerText, usageColorId);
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
			// Assigning drops a pending bit 1; bit 2 alone still makes executeBindings read the
			// model.
			this.mDirtyFlags = 2;
		}
		this.requestRebind();
	}
	
	
}
