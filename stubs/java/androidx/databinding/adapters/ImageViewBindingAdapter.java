package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for the unserved androidx.databinding:databinding-adapters library: the ImageView attribute the
 * generated bindings set.
 */
public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {}

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
