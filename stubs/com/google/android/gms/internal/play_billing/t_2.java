// Stand-in for Play Billing's internal immutable list (not served).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class t_2<E> extends AbstractList<E> {
    private final List<E> items;

    private t_2(List<E> items) {
        this.items = items;
    }

    public static <E> t_2<E> zzl() {
        return new t_2<>(Collections.<E>emptyList());
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
