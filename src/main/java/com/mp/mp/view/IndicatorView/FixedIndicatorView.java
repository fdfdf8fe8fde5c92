/*
 * Horizontal tab strip driven by an index: setCurrentItem recolours every child through the
 * TransitionColorListener and redraws so the ColorScrollBar moves under the new tab;
 * IndicatorViewPager adds the tabs and keeps the index in step.
 */
package com.mp.mp.view.IndicatorView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of equal-width tabs; the selected tab takes the selected colour and has the scroll bar
 * drawn under it.
 */
public class FixedIndicatorView extends LinearLayout {
    private TransitionColorListener transitionListener;
    private ColorScrollBar scrollBar;
    private int currentItem;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTransitionListener(TransitionColorListener transitionListener) {
        this.transitionListener = transitionListener;
        // Recolours existing tabs at once, so the listener works whether set before or after tabs.
        updateTabs();
    }

    public void setScrollBar(ColorScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    void addTab(View tab) {
        // Width 0 with weight 1 splits the row equally, e.g. four tabs on 400 px get 100 px each.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    void setCurrentItem(int item) {
        currentItem = item;
        updateTabs();
        invalidate();
    }

    private void updateTabs() {
        if (transitionListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                transitionListener.onTransition(getChildAt(i), i == currentItem);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the bar sits on top; an index with no child, such as 0 on an
        // empty strip, gives null and no bar.
        View tab = getChildAt(currentItem);
        if (scrollBar != null && tab != null) {
            scrollBar.draw(canvas, tab.getLeft() + tab.getWidth() / 2, getHeight());
        }
    }
}
