/*
 * Declares the shared shape of a data binding for a screen that holds a RecyclerView and a Lottie
 * loading animation. The two view references are fixed at construction. The listModel slot is
 * written only by a subclass, through the abstract setter. The static inflate helper builds an
 * instance from the layout resource and lets the data binding library pick the concrete subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consents.ConsentsViewModelContract;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class AnimatedListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Read by getListModel, and stays null until a subclass's setListModel assigns it.
     */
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

    public ConsentsViewModelContract getListModel() {
        return listModel;
    }

    public abstract void setListModel(ConsentsViewModelContract listModel);

    /**
     * Inflates R.layout.fragment_settings_consents. With attachToRoot false, root only supplies layout params.
     */
    public static AnimatedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_consents, root, attachToRoot);
    }
}
