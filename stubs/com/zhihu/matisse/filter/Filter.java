// Stand-in for Matisse (com.zhihu.matisse 0.5.x): a rule that may refuse a picked item of the types it constrains.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Matisse's Filter also has needFiltering and the MIN, MAX and K constants.
 */
public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    /** null when the item is accepted, else why it is refused. */
    public abstract IncapableCause filter(Context context, Item item);
}
