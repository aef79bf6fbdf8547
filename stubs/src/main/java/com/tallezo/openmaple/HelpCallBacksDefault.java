// Stand-in for the math engine's in-process Java binding (see Engine): help callbacks that write
// the help text to the console and ignore attribute changes. False lets the output go on.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class HelpCallBacksDefault implements HelpCallBacks {
    public boolean writeChar(Object data, int chr) throws MapleException {
        System.out.print((char) chr);
        return false;
    }

    public boolean writeAttrib(Object data, int attr) throws MapleException {
        return false;
    }
}
