package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the unserved androidx.viewbinding:viewbinding library: the lookup the generated view bindings use
 * for views that only some variants of a layout hold.
 */
public final class ViewBindings {
    private ViewBindings() {}

    /** The view with {@code id} below {@code rootView} (the root itself not included), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
