package com.tallezo.mathlib.worksheet;

import com.tallezo.externalcall.MapleException;
import com.tallezo.openmaple.EngineCallBacksDefault;

/**
 * This class is an extension of EngineCallBacksDefault. Restart, text and status callbacks do nothing, errors are
 * rethrown as MapleException, no interrupt is ever requested, and readline, redirection, callback and stream requests
 * raise a MapleException.
 */
public class DefaultEngineEventHandler extends EngineCallBacksDefault implements EngineEventHandler {

    /**
     * Called when a restart is about to begin.
     */
    public void beginRestart() {
        // Do nothing.
    }

    /**
     * Called when a restart has finished.
     */
    public void endRestart() {
        // Do nothing.
    }

    /**
     * Text output from the engine is ignored.
     */
    public void textCallBack(Object callbackData, int option, String text) throws MapleException {
        // Do nothing.
    }

    /**
     * Throws a MapleException carrying the error text, prefixed with the offset when one is available (offset &gt;= 0).
     */
    public void errorCallBack(Object callbackData, int offset, String text) throws MapleException {
        // A negative offset means no position is known. Offset 3 with text "syntax error" gives
        // "at offset 3, syntax error".
        if (offset >= 0) {
            throw new MapleException("at offset " + offset + ", " + text);
        } else {
            throw new MapleException(text);
        }
    }

    /**
     * Status reports from the engine are ignored.
     */
    public void statusCallBack(Object callbackData, long countUsed, long countAlloc, double countTotal) throws MapleException {
        // Do nothing.
    }

    /**
     * Reading lines is not supported.
     */
    public String readLineCallBack(Object callbackData, boolean exit) throws MapleException {
        // Any engine request for a line of input ends in this exception.
        throw new MapleException("readline was not implemented by the application");
    }

    /**
     * Returns false for a request to restore normal output (no file, not appending); any other redirection is not
     * supported.
     */
    public boolean redirectCallBack(Object callbackData, String file, boolean append) throws MapleException {
        // Only this exact combination is accepted; a null file with append true still throws.
        if (file == null && append == false) {
            return false;
        }
        throw new MapleException("redirection was not implemented by the application");
    }

    /**
     * Callbacks are not supported.
     */
    public String callBackCallBack(Object callbackData, String data) throws MapleException {
        // Any callback from the engine ends in this exception.
        throw new MapleException("callback was not implemented by the application");
    }

    /**
     * Never requests an interrupt.
     */
    public boolean queryInterrupt(Object callbackData) throws MapleException {
        // Computations run through this handler are never interrupted from here.
        return false;
    }

    /**
     * Generic streams are not supported.
     */
    public String streamCallBack(Object callbackData, String cmd, String[] args) throws MapleException {
        // Any stream request from the engine ends in this exception.
        throw new MapleException("generic streams are not implemented by the application");
    }
}
