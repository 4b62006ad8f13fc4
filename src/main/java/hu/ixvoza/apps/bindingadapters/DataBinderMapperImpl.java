/*
 * Both lookup overloads, the one for a single root view and the one for an array of root views,
 * ignore every argument and return null, so this mapper never creates a binding itself.
 */
package hu.ixvoza.apps.bindingadapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the binding-adapters module, which the app's mapper names among its dependencies.
 * That module holds binding adapters only and no layouts, so every layout id gives null here and
 * is left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
