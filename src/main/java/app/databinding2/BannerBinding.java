/*
 * Abstract binding that exposes a banner layout's single text view and keeps the BannerViewModel
 * last handed to it; the subclass supplies setViewModel, and getViewModel returns the stored field
 * as is.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import topupitems.BannerViewModel;

public abstract class BannerBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView bannerText;

  public BannerViewModel mViewModel;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
  }

  public BannerViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(BannerViewModel viewModel);
}
