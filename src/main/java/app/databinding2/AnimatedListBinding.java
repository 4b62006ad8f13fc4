package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consents.ConsentsViewModelContract;

/**
 * Shared fields for a list with a Lottie loading animation.
 */
public abstract class AnimatedListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    protected ConsentsViewModelContract listModel;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public final com.airbnb.lottie.LottieAnimationView loadingView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AnimatedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.recyclerview.widget.RecyclerView listView, com.airbnb.lottie.LottieAnimationView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.listView = listView;
        this.loadingView = loadingView;
    }

    /**
     * Subclasses store the list model and request a rebind.
     */
    public ConsentsViewModelContract getListModel() {
        return listModel;
    }

    public abstract void setListModel(ConsentsViewModelContract listModel);
}
