// Stand-in for the math engine's in-process Java binding (see Engine): the callbacks through which
// an engine writes help text, one character or attribute change at a time.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public interface HelpCallBacks {
    boolean writeChar(Object data, int chr) throws MapleException;

    boolean writeAttrib(Object data, int attr) throws MapleException;
}
