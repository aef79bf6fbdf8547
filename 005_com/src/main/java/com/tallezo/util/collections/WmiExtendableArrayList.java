package com.tallezo.util.collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 
 * A ArrayList which extends in the set method. When set is called past the
 * last element in the list it will be extended to allow a more natural use.
 * 
 */
public class WmiExtendableArrayList<T> extends ArrayList<T> {

    public WmiExtendableArrayList() {
        super();
    }

    public WmiExtendableArrayList(Collection<? extends T> c) {
        super(c);
    }

    public WmiExtendableArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public T set(int index, T element) {
        if (index < size()) {
            return super.set(index, element);
        }

        ensureCapacity(index + 1);
        for (int i = size(); i < index; i++) {
            add(null);
        }
        add(element);
        return null;
    }

    @Override
    public T get(int index) {
        // Reading past the end returns null instead of throwing; negative indexes still throw.
        if (index >= size()) {
            return null;
        }
        return super.get(index);
    }
}
