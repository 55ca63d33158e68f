package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for the unserved androidx.databinding:databinding-adapters library: the CompoundButton attributes the
 * generated bindings set.
 */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {}

    /** android:checked; a button already in that state is left alone (its listener is not called again). */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** android:onCheckedChanged, and the two-way checked binding's listener (null when there is none). */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            });
        }
    }
}
