/*
 * Binds an item detail screen: a title, subtitle, icon and action button are filled from an
 * ItemDetailContent presenter. Clicking the action button asks the ItemDetailScreen view model's
 * navigator to refresh content. Setting the presenter marks bit 0x02, which rebinds the content
 * views. Setting the view model marks 0x01, which executeBindings ignores because the view model
 * is read only when the button is clicked. invalidateAll's bit 0x04 both attaches the click
 * listener and rebinds the content, because the content mask 0x06 includes it.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.MainNavigator2;
import app.listeners.BindingClickListener;
import detailcontent.ItemDetailContent;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import itemdetail.ItemDetailScreen;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;

public class ItemDetailBinding extends ButtonTextImageBinding implements BindingClickListener.ClickHandler {


    public final View.OnClickListener navigateClickListener;
    public long dirtyFlags;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Five view slots: the root NestedScrollView at 0, then icon, title, subtitle and button
        // at 1 to 4, as passed to the base.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (Button) views[4], (TextView) views[3], (ImageView) views[1], (TextView) views[2]);
        this.dirtyFlags = -1L;


        ((NestedScrollView) views[0]).setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The only listener uses id 1, so handleClick does not look at the id.
        this.navigateClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {

        // With no view model set the click does nothing. With a view model whose mainNavigator is
        // unset, it throws UninitializedPropertyAccessException.
        ItemDetailScreen viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            MainNavigator2 mainNavigator = viewModel.mainNavigator;
            if (mainNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            mainNavigator.refreshContent();
        }
    }

    @Override
    public void executeBindings() {
        String presenterSubtitle;
        String presenterIcon;
        String presenterButton;
        boolean presenterVisibility;
        String presenterTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so all of this pass uses one presenter. Its fields are copied
        // before any view is touched.
        ItemDetailContent presenter = this.presenter;
        presenterSubtitle = null;
        presenterIcon = null;
        presenterButton = null;
        presenterVisibility = false;
        presenterTitle = null;
        // Example: after setPresenter alone the flags are 0x02, and 0x02 & 0x06 is nonzero, so the
        // five values are read. A null presenter leaves them null and false, which clears the
        // texts and passes false to setVisible.
        if ((0x0006L & dirtyFlags) != 0) {
            if (presenter != null) {
                presenterButton = presenter.buttonText;
                presenterVisibility = presenter.buttonVisible;
                presenterSubtitle = presenter.subtitle;
                presenterIcon = presenter.icon;
                presenterTitle = presenter.title;
            }
        }
        // After setPresenter alone (0x02) this step is skipped, so the listener is attached only
        // on the full pass.
        if ((0x0004L & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.navigateClickListener);
        }
        if ((0x0006L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, presenterButton);
            ViewBindingAdapter.setVisible(this.actionButton, presenterVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, presenterSubtitle);
            // The icon string goes to the image adapter with its four other arguments null.
            BindingAdapterKt.src(this.iconView, presenterIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, presenterTitle);
        }
    }

    @Override
    public void setPresenter(ItemDetailContent presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        requestRebind();

    }

    @Override
    public void setViewModel(ItemDetailScreen viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x01 is not tested by executeBindings, so this rebind only clears the flags.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();

    }


    @Override
    public void invalidateAll() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            this.dirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int fieldChangeId) {
        return false;
    }

}
