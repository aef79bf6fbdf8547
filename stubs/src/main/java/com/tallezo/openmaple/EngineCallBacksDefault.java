// Stand-in for the math engine's in-process Java binding (see Engine): callbacks that print text
// and errors to the console and support no requests.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public class EngineCallBacksDefault implements EngineCallBacks {
    public void textCallBack(Object data, int tag, String output) throws MapleException {
        System.out.println(output);
    }

    public void errorCallBack(Object data, int offset, String message) throws MapleException {
        System.err.println(offset >= 0 ? "at offset " + offset + ", " + message : message);
    }

    public void statusCallBack(Object data, long bytesUsed, long bytesAlloc, double cpuTime) throws MapleException {
    }

    public String readLineCallBack(Object data, boolean debug) throws MapleException {
        throw new MapleException("readline is not supported");
    }

    public boolean redirectCallBack(Object data, String output, boolean readStream) throws MapleException {
        throw new MapleException("redirection is not supported");
    }

    public String callBackCallBack(Object data, String tag) throws MapleException {
        throw new MapleException("callback is not supported");
    }

    public boolean queryInterrupt(Object data) throws MapleException {
        return false;
    }

    public String streamCallBack(Object data, String key, String[] values) throws MapleException {
        throw new MapleException("generic streams are not supported");
    }
}
