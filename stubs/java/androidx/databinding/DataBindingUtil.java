package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the unserved androidx.databinding:databinding-runtime library: inflates a data-binding layout and
 * makes its binding through the app's mappers ({@link DataBinderMapperImpl}).
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {}

    /** The app sets no default component: its bindings only call static adapters. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        if (!attachToParent || parent == null) {
            return bind(bindingComponent, inflater.inflate(layoutId, parent, false), layoutId);
        }
        int before = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        int added = parent.getChildCount() - before;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(before), layoutId);
        }
        // a <merge> layout: its root views are the children added
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(before + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    /** The binding of {@code root}, the root view of layout {@code layoutId}: the one it has, else a new one. */
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        return found(binding != null ? binding : sMapper.getDataBinder(bindingComponent, root, layoutId), root,
                layoutId);
    }

    private static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        return found(sMapper.getDataBinder(bindingComponent, roots, layoutId), roots[0], layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T found(ViewDataBinding binding, View root, int layoutId) {
        if (binding == null) {
            throw new IllegalArgumentException("No data-binding mapper in the build binds layout "
                    + root.getResources().getResourceName(layoutId) + " (tag " + root.getTag() + ")");
        }
        return (T) binding;
    }
}
