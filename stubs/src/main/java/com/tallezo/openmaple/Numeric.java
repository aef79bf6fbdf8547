// Stand-in for the math engine's in-process Java binding (see Engine): an engine value.
package com.tallezo.openmaple;

public class Numeric extends Algebraic {
    Numeric(long ptr, long type) {
        super(ptr, type);
    }
}
