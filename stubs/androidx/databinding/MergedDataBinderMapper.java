/*
 * Stand-in for androidx.databinding.MergedDataBinderMapper of the data binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves; package-private here,
 * as only DataBindingUtil uses it.
 * Asks the app's mapper and the mappers it names in collectDependencies, in turn. The app's mapper
 * is the class DataBinderMapperImpl in the app's package, loaded by name (as the runtime loads the
 * mappers of feature modules), because the generated class that names it is not part of this build.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class MergedDataBinderMapper extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<String> mFeatures = new HashSet<>();

    void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds packageName + ".DataBinderMapperImpl", once per package. */
    synchronized void addMapper(String packageName) {
        if (!mFeatures.add(packageName)) {
            return;
        }
        String className = packageName + ".DataBinderMapperImpl";
        // A package with no loadable DataBinderMapperImpl throws IllegalStateException here.
        // Because mFeatures already holds that package, later calls for it return at once. The
        // library's class skips a missing class and tries loading again when no mapper finds a
        // binding.
        try {
            Class<?> mapperClass = Class.forName(className);
            addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binder mapper " + className, e);
        }
    }

    @Override
    public synchronized ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public synchronized ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
