/*
 * Stand-in for the third-party wheel picker view (com.super_rabbit.wheel_picker), which no registry serves: a
 * working picker on the platform's NumberPicker with only the members the app calls. Values come from a
 * WheelAdapter (text per position) or, without one, are the numbers from setMin to setMax.
 */
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelPicker extends NumberPicker {

    /** The texts a wheel shows, one per position from getMinIndex to getMaxIndex. */
    public interface WheelAdapter {
        String getValue(int position);

        int getPosition(String value);

        int getMinIndex();

        int getMaxIndex();
    }

    private WheelAdapter adapter;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setDisplayedValues(null);
        setMinValue(adapter.getMinIndex());
        setMaxValue(adapter.getMaxIndex());
        String[] texts = new String[adapter.getMaxIndex() - adapter.getMinIndex() + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = adapter.getValue(adapter.getMinIndex() + i);
        }
        setDisplayedValues(texts);
    }

    public void setMin(int min) {
        setMinValue(min);
    }

    public void setMax(int max) {
        setMaxValue(max);
    }

    /** Selects the position (the number itself when there is no adapter). */
    public void scrollTo(int position) {
        setValue(position);
    }

    /** The text at the selected position. */
    public String getCurrentItem() {
        return adapter != null ? adapter.getValue(getValue()) : String.valueOf(getValue());
    }
}
