// Stand-in for the math engine's in-process Java binding (see Engine): an engine value.
package com.tallezo.openmaple;

public class Set extends Algebraic {
    Set(long ptr, long type) {
        super(ptr, type);
    }
}
