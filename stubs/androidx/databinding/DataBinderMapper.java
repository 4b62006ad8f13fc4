/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves.
 * A mapper builds the binding for a layout id; the app's hu.ixvoza.apps.*.DataBinderMapperImpl
 * extends it, and DataBindingUtil asks the mappers in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Only getDataBinder and collectDependencies exist here; the library's class also declares
 * getLayoutId and convertBrIdToString.
 */
public abstract class DataBinderMapper {

    /** The binding of the layout layoutId whose root is view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout (a merge) whose roots are views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The mappers of the libraries that this mapper's module builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
