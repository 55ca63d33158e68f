package androidx.databinding.adapters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved androidx.databinding:databinding-adapters library: the TextView attributes the
 * generated bindings set.
 */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {}

    /** android:text; leaves the view alone when it shows that text already (keeps the cursor and selection). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        boolean same = text instanceof Spanned ? text.equals(old) : TextUtils.equals(text == null ? "" : text, old);
        if (!same) {
            view.setText(text);
        }
    }

    /** android:maxLength: replaces the view's length filter. */
    public static void setMaxLength(TextView view, int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : view.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        view.setFilters(filters.toArray(new InputFilter[0]));
    }
}
