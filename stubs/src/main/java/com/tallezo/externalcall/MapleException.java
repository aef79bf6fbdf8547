// Stand-in for the math engine's in-process Java binding (see com.tallezo.openmaple.Engine): the
// exception its calls and callbacks throw. No engine library can be had here.
package com.tallezo.externalcall;

public class MapleException extends Exception {
    public MapleException(String message) {
        super(message);
    }
}
