// Stand-in for the math engine's in-process Java binding (see Engine): an engine list.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class List extends Algebraic {
    List(long ptr, long type) {
        super(ptr, type);
    }

    public void assign(int index, Algebraic value) throws MapleException {
        throw new MapleException(Engine.NO_ENGINE);
    }
}
