/*
 * Declares the abstract binding for a section layout: a LinearLayout container with title and
 * subtitle TextViews, and a protected NorsaLixRetention model that subclasses store in
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.myservices2.NorsaLixRetention;

public abstract class SectionLayoutBinding
extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    protected NorsaLixRetention viewModel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Views are positional after localFieldCount, in the order container, title, subtitle.
     */
    public SectionLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public NorsaLixRetention getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NorsaLixRetention item);
}
