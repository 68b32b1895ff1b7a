/*
 * Acts as the zip function for six RxJava sources, packing their emitted lists into one
 * ContentLists value in argument order.
 */
package com.rensavel.premium.activities;

import com.rensavel.premium.api.ContentLists;

import io.reactivex.functions.Function6;

import java.util.List;

// Combines the six loaded lists into a single result
public final class CombinedListsFunction implements Function6 {

    public static final CombinedListsFunction INSTANCE = new CombinedListsFunction();

    private CombinedListsFunction() {}

    @Override
    public final Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
        // Each argument is cast to List, so a source that emits anything else fails here with a
        // ClassCastException.
        return new ContentLists((List) t1,
                (List) t2, (List) t3, (List) t4, (List) t5, (List) t6);
    }
}
