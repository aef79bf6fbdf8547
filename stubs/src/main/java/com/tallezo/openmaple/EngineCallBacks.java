// Stand-in for the math engine's in-process Java binding (see Engine): the callbacks through which
// an engine hands output, errors, status and requests to the program.
package com.tallezo.openmaple;

import com.tallezo.externalcall.MapleException;

public interface EngineCallBacks {
    void textCallBack(Object data, int tag, String output) throws MapleException;

    void errorCallBack(Object data, int offset, String message) throws MapleException;

    void statusCallBack(Object data, long bytesUsed, long bytesAlloc, double cpuTime) throws MapleException;

    String readLineCallBack(Object data, boolean debug) throws MapleException;

    boolean redirectCallBack(Object data, String output, boolean readStream) throws MapleException;

    String callBackCallBack(Object data, String tag) throws MapleException;

    boolean queryInterrupt(Object data) throws MapleException;

    String streamCallBack(Object data, String key, String[] values) throws MapleException;
}
