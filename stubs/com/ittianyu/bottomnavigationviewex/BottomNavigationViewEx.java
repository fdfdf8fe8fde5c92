// Stand-in for BottomNavigationViewEx (com.ittianyu:bottomnavigationviewex 2.0.x): BottomNavigationView with switches for shifting, animation, icon and text size.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false: the selected label no longer grows nor shifts (large label takes the small label's size). */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable) {
            ViewGroup menuView = (ViewGroup) getChildAt(0);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                Object item = menuView.getChildAt(i);
                TextView small = (TextView) getField(item, "smallLabel");
                ((TextView) getField(item, "largeLabel")).setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
                keepLabelsStill(item);
            }
        }
        return this;
    }

    /** false: every item shows its label (no shifting mode). */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** false: the selected item is not translated sideways. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    public BottomNavigationViewEx setIconSize(float dpSize) {
        setItemIconSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, getResources().getDisplayMetrics()));
        return this;
    }

    /** Sets both labels (selected and not) of every item to sp. */
    public BottomNavigationViewEx setTextSize(float sp) {
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            Object item = menuView.getChildAt(i);
            ((TextView) getField(item, "smallLabel")).setTextSize(sp);
            ((TextView) getField(item, "largeLabel")).setTextSize(sp);
            keepLabelsStill(item);
        }
        return this;
    }

    // Equal label sizes: the item view's scale factors become 1 and its shift 0.
    private static void keepLabelsStill(Object item) {
        setField(item, "scaleUpFactor", 1f);
        setField(item, "scaleDownFactor", 1f);
        setField(item, "shiftAmount", 0f);
    }

    private static Object getField(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing field throws here; the library's own reflection helper prints the error
            // and returns null instead.
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object target, String name, float value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.setFloat(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
