// Stand-in for the math engine's in-process Java binding (see Engine): an engine name.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class Name extends Algebraic {
    Name(long ptr, long type) {
        super(ptr, type);
    }

    public void assign(Algebraic value) throws MapleException {
        throw new MapleException(Engine.NO_ENGINE);
    }
}
