/*
 * Holds a card, a view pager and a bubble page indicator from an inflated layout, plus a title
 * string whose setter subclasses implement while getTitle reads the field directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BannerPagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.shuhart.bubblepagerindicator.BubblePageIndicator pageIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    public String title;

    public BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.shuhart.bubblepagerindicator.BubblePageIndicator pageIndicator, androidx.cardview.widget.CardView cardView, androidx.viewpager.widget.ViewPager viewPager
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.cardView = cardView;
        this.viewPager = viewPager;
        }

    /**
     * Returns whatever the title field holds, null until something assigns it.
     */
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@Nullable String title);

}
