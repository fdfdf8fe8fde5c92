// Stand-in for Matisse (com.zhihu.matisse 0.5.x): why a Filter refuses an item.
package com.zhihu.matisse.internal.entity;

/**
 * Matisse's version can also take a title and a display form.
 */
public class IncapableCause {
    private final String mMessage;

    public IncapableCause(String message) {
        mMessage = message;
    }
}
