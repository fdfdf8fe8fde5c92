/*
 * Builds a two-state color list: colorAccent when checked, colorToolbar otherwise.
 */
package com.mp.mp.app.utils;

import android.content.Context;
import android.content.res.ColorStateList;

import com.jess.arms.utils.ArmsUtils;
import com.mp.mp.R;

public class ColorStates {
    public static ColorStateList getColorStateList(Context context) {
        int[] colors = new int[]{ArmsUtils.getColor(context, R.color.colorAccent), ArmsUtils.getColor(context, R.color.colorToolbar)};
        int[][] states = new int[2][];
        // ColorStateList uses the first state set that matches. Checked views match this entry and
        // get colorAccent.
        states[0] = new int[]{android.R.attr.state_checked, android.R.attr.state_checked};
        // An empty set matches every state, so it must stay last as the fallback.
        states[1] = new int[]{};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }
}
