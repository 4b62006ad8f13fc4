/*
 * Stand-in for androidx.databinding.DataBindingUtil of the data binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves.
 * Inflates a layout (or sets it as an activity's content) and builds its binding through the
 * app's DataBinderMapperImpl. The app's package (where its mapper and R are) is taken from the
 * Context of the views; the key of the view tag that holds a root's binding is the app's
 * R.id.dataBinding, looked up by name through Resources.getIdentifier, as this runtime cannot
 * import the app's R.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();
    private static DataBindingComponent sDefaultComponent = null;
    private static int sBindingTagKey;

    private DataBindingUtil() {
    }

    /** The component that bindings inflated without one get; none is ever set here, so null. */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Inflates layoutId into parent and gives its binding. With attachToParent false, parent only
     * supplies the layout params.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Sets layoutId as the activity's content view and gives its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper(root.getContext()).getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) mapper(roots[0].getContext()).getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    private static MergedDataBinderMapper mapper(Context context) {
        sMapper.addMapper(context.getPackageName());
        return sMapper;
    }

    /** The binding whose root is view, if one was bound to it. */
    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(bindingTagKey(view));
        // A tag that is not a ViewDataBinding gives null here, where the library casts the tag and
        // would throw ClassCastException.
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** The app's R.id.dataBinding. */
    static int bindingTagKey(View view) {
        int key = sBindingTagKey;
        // The first key found is cached in a static field and reused for every later view,
        // whatever package that view's Context names. A missing id resource throws
        // IllegalStateException here, unlike the library, which tags with its own
        // R.id.dataBinding.
        if (key == 0) {
            Context context = view.getContext();
            key = context.getResources().getIdentifier("dataBinding", "id", context.getPackageName());
            if (key == 0) {
                throw new IllegalStateException("The app has no id resource dataBinding");
            }
            sBindingTagKey = key;
        }
        return key;
    }
}
