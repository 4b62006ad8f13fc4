/*
 * Abstract binding for a dashboard card that holds a ViewPager and its bubble page indicator, with
 * a PrimaryRow model that subclasses assign through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.dashboard.row.PrimaryRow;

import com.shuhart.bubblepagerindicator.BubblePageIndicator;

public abstract class PagerCardBinding extends ViewDataBinding {
  public final BubblePageIndicator indicator;

  public final CardView card;

  public final ViewPager pager;

  public PrimaryRow viewModel;

  /**
   * Keeps the indicator, card and pager as final fields once the ViewDataBinding constructor has
   * set up the root.
   */
  public PagerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubblePageIndicator indicator, CardView card, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.card = card;
    this.pager = pager;
  }

  /**
   * Subclasses store the row in viewModel and schedule a rebind.
   */
  public PrimaryRow getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(PrimaryRow viewModel);
}
