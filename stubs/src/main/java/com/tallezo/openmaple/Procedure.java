// Stand-in for the math engine's in-process Java binding (see Engine): an engine procedure.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class Procedure extends Algebraic {
    Procedure(long ptr, long type) {
        super(ptr, type);
    }

    public Algebraic execute(Algebraic[] args) throws MapleException {
        throw new MapleException(Engine.NO_ENGINE);
    }
}
