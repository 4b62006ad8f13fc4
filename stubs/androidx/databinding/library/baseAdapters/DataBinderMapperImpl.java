/*
 * Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl of the data binding
 * adapters library (androidx.databinding:databinding-adapters), which no registry here serves.
 * The app's mapper names it as a dependency; that library has no layouts of its own, so it maps none.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
