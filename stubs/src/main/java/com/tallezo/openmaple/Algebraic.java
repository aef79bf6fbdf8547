// Stand-in for the math engine's in-process Java binding (see Engine): a value held by the engine,
// known by its engine pointer and type. Only an Engine creates values, and none can be created here.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class Algebraic {
    protected long ptr;
    protected long type;

    Algebraic(long ptr, long type) {
        this.ptr = ptr;
        this.type = type;
    }

    public Algebraic eval() throws MapleException {
        throw new MapleException(Engine.NO_ENGINE);
    }

    /**
     * Two values are the same engine value when they share the engine pointer.
     */
    public boolean dagEquals(Algebraic other) {
        return other != null && other.ptr == ptr;
    }
}
