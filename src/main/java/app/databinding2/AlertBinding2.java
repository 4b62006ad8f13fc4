/*
 * Exposes an alert view, its container and a spacer from an inflated layout, and leaves binding of
 * an allowances model to subclasses through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.myservices2.Allowances;

public abstract class AlertBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout alertContainer;
    @NonNull
    public final hu.ixvoza.apps.widget.alertview.AlertView alertView;
    @NonNull
    public final View spacerView;
    public Allowances viewModel;

    /**
     * The superclass receives the binding component, the root view and how many local fields it
     * observes; the three views go into final fields.
     */
    public AlertBinding2(Object _bindingComponent, View _root, int _localFieldCount, hu.ixvoza.apps.widget.alertview.AlertView alertView, android.widget.LinearLayout alertContainer, View spacerView
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.alertContainer = alertContainer;
        this.spacerView = spacerView;
        }

    public abstract void setViewModel(@Nullable app.myservices2.Allowances model);

}
