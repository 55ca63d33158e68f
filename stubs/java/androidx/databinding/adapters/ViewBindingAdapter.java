package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the unserved androidx.databinding:databinding-adapters library: the View attributes the generated
 * bindings set.
 */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {}

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** android:onClick with android:clickable: the listener, and whether the view takes clicks. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
