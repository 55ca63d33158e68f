package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for the unserved androidx.viewbinding:viewbinding library: the type that every generated binding,
 * view binding or data binding, implements.
 */
public interface ViewBinding {
    View getRoot();
}
