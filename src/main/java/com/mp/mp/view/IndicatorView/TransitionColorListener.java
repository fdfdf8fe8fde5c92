/*
 * Applies the selected or unselected colour to the first TextView inside a tab view, searching
 * nested layouts.
 */
package com.mp.mp.view.IndicatorView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Colours a tab's text: one colour for the selected tab, another for the rest. */
public class TransitionColorListener {
    private int selectColor;
    /**
     * Both colours stay 0 until setColor; a later setColor reaches tabs only on their next
     * onTransition.
     */
    private int unSelectColor;

    public void setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
    }

    void onTransition(View tab, boolean selected) {
        TextView textView = findTextView(tab);
        if (textView != null) {
            textView.setTextColor(selected ? selectColor : unSelectColor);
        }
    }

    /**
     * Depth-first in child order, e.g. a LinearLayout holding an ImageView then a TextView yields
     * that TextView; a tab with no TextView is left uncoloured.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
