package com.tallezo.worksheet.util;

/**
 * An immutable pair of two values, such as a reference and the contents it names, or a file
 * filter's extensions and its description.
 */
public class WmiTuple<A, B> {

    private final A first;

    private final B second;

    public WmiTuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
