// Stand-in for the math engine's in-process Java binding: the program's
// com.tallezo.mathlib.worksheet.MathEngine creates an Engine in its own process and evaluates
// through it. That needs the engine's native library, which cannot be had here (the engine is
// reached only as the separate kernel process), so creating an Engine always fails with a
// MapleException, which MathEngine.initialize() reports as false. With no Engine, no value
// classes of this package (Algebraic and its subclasses) are ever created.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class Engine {
    static final String NO_ENGINE = "no in-process math engine in this build; the kernel runs as a separate process";

    public Engine(String[] args, EngineCallBacks callBacks, Object callBackData, Object reserved) throws MapleException {
        throw new MapleException(NO_ENGINE);
    }

    public void restart() throws MapleException {
        throw new MapleException(NO_ENGINE);
    }

    public Algebraic evaluate(String expression) throws MapleException {
        throw new MapleException(NO_ENGINE);
    }

    public MString newMString(String value) throws MapleException {
        throw new MapleException(NO_ENGINE);
    }

    public Numeric newNumeric(int value) throws MapleException {
        throw new MapleException(NO_ENGINE);
    }

    public List newList(int length) throws MapleException {
        throw new MapleException(NO_ENGINE);
    }

    public Name newName(String name, boolean global) throws MapleException {
        throw new MapleException(NO_ENGINE);
    }
}
