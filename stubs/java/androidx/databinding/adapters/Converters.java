package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the unserved androidx.databinding:databinding-adapters library: the conversions the generated
 * bindings apply where a colour int is bound to a ColorStateList or Drawable attribute.
 */
public class Converters {
    private Converters() {}

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
