/*
 * Returns false from each handle method and null from copy, so a subclass such as
 * KernelOutputHandler overrides only the events it handles.
 */
package com.tallezo.client;

public class NoOpEventHandler implements ExpressionTest 
{
    public NoOpEventHandler() {}
    public boolean handleText(MapleExpression obj) {return false;}
    public boolean handleRawText(MapleExpression obj) {return false;}
    public boolean handleInfo(MapleExpression obj) {return false;}
    public boolean handleProgress(MapleExpression obj) {return false;}
    /**
     * Errors and warnings are ignored here; KernelOutputHandler writes them prefixed with Error:
     * or Warning: yet still returns false.
     */
    public boolean handleError(MapleExpression obj) {return false;}
    public boolean handleWarning(MapleExpression obj) {return false;}
    public boolean handleEnd(MapleExpression obj) {return false;}
    public boolean handleStart(MapleExpression obj) {return false;}
    public boolean handleAbort(MapleExpression obj) {return false;}
    public boolean handleRestart(MapleExpression obj) {return false;}
    public boolean handleSelect(MapleExpression obj) {return false;}
    public boolean handleSuspend(MapleExpression obj) {return false;}
    public boolean handleDisplay(MapleExpression obj) {return false;}
    public boolean handlePrompt(MapleExpression obj) {return false;}
    public boolean handleSymbol(MapleExpression obj) {return false;}
    public boolean handleResume(MapleExpression obj) {return false;}
    public boolean handleTimeout(MapleExpression obj) {return false;}
    /**
     * KernelConnection2 passes its evaluation start and end notices to handleInput and, while it
     * returns false, moves to the handler given by copy(); this default therefore hands each
     * notice on.
     */
    public boolean handleInput(MapleExpression obj) {return false;}
    public boolean handleDone(MapleExpression obj) {return false;}
    public boolean handleStatus(MapleExpression obj) {return false;}
    public boolean handleMessage(MapleExpression obj) {return false;}
    public boolean handleFormat(MapleExpression obj) {return false;}
    public boolean handleLayout(MapleExpression obj) {return false;}
    public boolean handleMarkup(MapleExpression obj) {return false;}
    public boolean handleGraphic(MapleExpression obj) {return false;}
    public boolean handleAnimation(MapleExpression obj) {return false;}
    public boolean handleRecord(MapleExpression obj) {return false;}
    public boolean handleSnapshot(MapleExpression obj) {return false;}
    public boolean handleCursor(MapleExpression obj) {return false;}
    public boolean handleSelection(MapleExpression obj) {return false;}
    public boolean handleClose(MapleExpression obj) {return false;}

    /**
     * Null ends those handler chains, since each loop stops when copy() yields null;
     * KernelOutputHandler returns its next handler instead.
     */
    public ExpressionTest copy() {return null;}

}
